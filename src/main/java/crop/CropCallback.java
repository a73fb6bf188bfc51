package crop;

import android.graphics.Bitmap;

// Hears the cropped bitmap.
public interface CropCallback {
    void onImageEdited(Bitmap bitmap);
}
