/*
 * Shows a SplashView with the source and sketch bitmaps as base and revealed image, swapped when
 * sketchBackground is true, using shape 1 and splash mode 0. The blur panel and tabs of the shared
 * splash layout are hidden. Apply passes the SplashView's result to listener.onImageEdited, and
 * either button then dismisses the dialog. sourceBitmap, sketchBitmap and listener must be set
 * before the view is created.
 */
package sketch;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.Module.Splash.SplashView;
import com.ds.photoeditor.photocollage.R;

import dialog.FullScreenDialog;

import app.editor.menu.SplashDialogFragment;
import crop.CropCallback;

// Sketch square: the photo with a movable square showing the sketch; Apply hands the result to listener.
public class SketchSquareDialog extends FullScreenDialog implements View.OnClickListener {
    public Bitmap sourceBitmap;
    public Bitmap sketchBitmap;
    public CropCallback listener;
    public boolean isSketch;
    public SplashView splashView;
    public View applyButton;
    // true: sketch around, photo in the square
    protected boolean sketchBackground;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.editor2_splash_dialog, container, false);
        splashView = view.findViewById(R.id.editor2_splash_view);
        splashView.setImageBitmap(sketchBackground ? sketchBitmap : sourceBitmap);
        // Base and revealed image are always opposite bitmaps, and onClick passes the same
        // revealed bitmap to getResultBitmap, so all three choices must change together.
        splashView.revealBitmap = sketchBackground ? sourceBitmap : sketchBitmap;
        splashView.shape = 1;
        splashView.setCurrentSplashMode(0);
        ((TextView) view.findViewById(R.id.editor2_splash_title)).setText(R.string.editor2_sketch_title);
        view.findViewById(R.id.editor2_splash_blur_panel).setVisibility(View.GONE);
        view.findViewById(R.id.editor2_splash_tabs).setVisibility(View.GONE);
        ((SeekBar) view.findViewById(R.id.editor2_splash_shape_size)).setOnSeekBarChangeListener(new SplashDialogFragment.SizeListener(null, splashView, 0));
        view.findViewById(R.id.editor2_splash_cancel).setOnClickListener(this);
        applyButton = view.findViewById(R.id.editor2_splash_apply);
        applyButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view == applyButton) {
            listener.onImageEdited(splashView.getResultBitmap(sketchBackground ? sourceBitmap : sketchBitmap));
        }
        // Runs for both buttons, so Apply also closes the dialog after handing over the result.
        dismiss();
    }
}
