/*
 * Picker callbacks: an image was picked, or an image was removed along with its thumbnail view.
 */
package listener;

import android.view.View;

import model.ImageItem;

/**
 * An image of the picker grid was tapped, or its thumbnail in the selected strip.
 */
public interface ImageCallback {
    void onImageSelected(ImageItem item);

    void onImageRemoved(ImageItem item, View thumb);
}
