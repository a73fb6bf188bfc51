/*
 * Receives the bitmap produced by an editing step.
 */
package crop;

import android.graphics.Bitmap;

// Hears an edited bitmap: the crop, collage filter or sketch result.
public interface CropCallback {
    void onImageEdited(Bitmap bitmap);
}
