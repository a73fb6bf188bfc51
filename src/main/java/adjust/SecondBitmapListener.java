package adjust;

import android.graphics.Bitmap;

// Takes the bitmap a sketch dialog made.
public interface SecondBitmapListener {
    void onImageEdited(Bitmap bitmap);
}
