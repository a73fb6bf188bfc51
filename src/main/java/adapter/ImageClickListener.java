/*
 * Click listener that hands its captured ImageItem to an ImageCallback, with kind fixed at
 * construction deciding between selection and removal.
 */
package adapter;

import android.view.View;

import listener.ImageCallback;
import model.ImageItem;

/**
 * Kind 0: a grid cell selects its image; kind 1: a strip thumbnail removes it.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageCallback callback;
    public final ImageItem item;
    public final int kind;

    public ImageClickListener(ImageCallback callback, ImageItem item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0 takes the removal path, which also passes the clicked view along
        // with the item.
        switch (kind) {
            case 0:
                callback.onImageSelected(item);
                return;
            default:
                callback.onImageRemoved(item, view);
                return;
        }
    }
}
