/*
 * Fills the fields the parent splash dialog reads (source bitmap, a black-and-white copy, splash
 * mode on and the host activity as listener), then lets the parent build the view.
 */
package splash;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;

import app.editor.menu.EditorMenuListener;
import app.editor.menu.SplashDialogFragment;

// Colour splash on bitmap: the splash editor on its grey copy, result to the host editor.
public class ColorSplashDialog extends SplashDialogFragment {
    public Bitmap bitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sourceBitmap = bitmap;
        grayBitmap = FilterUtils.getBlackAndWhiteImageFromBitmap(bitmap);
        splashMode = true;
        // The cast throws ClassCastException unless the host activity implements
        // EditorMenuListener; bitmap must be set before the view is created.
        listener = (EditorMenuListener) getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
