/*
 * Prepares the editor's current bitmap plus a processed copy off the UI thread, then opens one of
 * three effect dialogs with them. Mode 0 opens SplashDialogFragment with a black-and-white or a
 * blurred copy chosen by withEffect; mode 1 opens SketchSquareBackgroundDialog and any other mode
 * SketchSquareDialog, both with a sketch copy. onPreExecute shows the loading indicator and every
 * onPostExecute branch hides it, whether or not a dialog opened.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.editor.menu.SplashDialogFragment;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import sketch.SketchSquareBackgroundDialog;
import sketch.SketchSquareDialog;

import java.util.ArrayList;
import java.util.List;

public final class SplashFilterTask extends AsyncTask {
    /**
     * 0 for the splash or blur dialog, 1 for the sketch background dialog, any other value for the
     * square sketch dialog.
     */
    public final int mode;
    public final PicEditActivity activity;
    /**
     * Only the boolean constructor can make this false, and it also fixes mode 0, so modes 1 and
     * above always run with it true.
     */
    public final boolean withEffect;

    public SplashFilterTask(PicEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
        withEffect = true;
    }

    /**
     * Always mode 0: true builds a black-and-white copy for splash, false a blurred copy made with
     * 3F.
     */
    public SplashFilterTask(PicEditActivity picedit1, boolean flag) {
        mode = 0;
        activity = picedit1;
        withEffect = flag;
    }

    public final Object doInBackground(Object[] aobj) {
        switch (mode) {
            case 0: {
                // Element 0 is always the unchanged current bitmap and element 1 the processed
                // copy; onPostExecute reads them in that order.
                Bitmap currentBitmap = activity.editorView.getCurrentBitmap();
                ArrayList list = new ArrayList<>();
                list.add(currentBitmap);
                // black-and-white copy for the splash effect, blurred copy otherwise
                list.add(withEffect ? FilterUtils.getBlackAndWhiteImageFromBitmap(currentBitmap)
                        : FilterUtils.getBlurImageFromBitmap(currentBitmap, 3F));
                return list;
            }
            case 1: {
                Bitmap currentBitmap = activity.editorView.getCurrentBitmap();
                ArrayList list = new ArrayList<>();
                list.add(currentBitmap);
                // withEffect is always true in this mode, so the list always ends up with two
                // entries.
                if (withEffect) {
                    list.add(FilterUtils.getSketchImageFromBitmap(currentBitmap, 0.8F));
                }
                return list;
            }
            // Builds the same pair as mode 1; only the dialog opened in onPostExecute differs.
            default: {
                Bitmap currentBitmap = activity.editorView.getCurrentBitmap();
                ArrayList list = new ArrayList<>();
                list.add(currentBitmap);
                if (withEffect) {
                    list.add(FilterUtils.getSketchImageFromBitmap(currentBitmap, 0.8F));
                }
                return list;
            }
        }
    }

    public final void onPostExecute(Object obj) {
        // Index 0 is the source bitmap, index 1 the processed copy.
        List list = (List) obj;
        switch (mode) {
            case 0:
                    boolean flag = withEffect;
                    PicEditActivity picedit = activity;
                    // The copy is black-and-white here, so it goes into grayBitmap while
                    // blurBitmap stays null and splashMode is on.
                    if(flag) {
                        Bitmap bitmap = (Bitmap) list.get(0);
                        Bitmap bitmap1 = (Bitmap) list.get(1);
                        SplashDialogFragment splashdialog = new SplashDialogFragment();
                        splashdialog.blurBitmap = null;
                        splashdialog.sourceBitmap = bitmap;
                        splashdialog.grayBitmap = bitmap1;
                        splashdialog.listener = picedit;
                        splashdialog.splashMode = true;
                        splashdialog.show(picedit.getSupportFragmentManager(), "SplashDialog");
                    }
                    else {
                        Bitmap bitmap = (Bitmap) list.get(0);
                        Bitmap bitmap1 = (Bitmap) list.get(1);
                        SplashDialogFragment splashdialog = new SplashDialogFragment();
                        splashdialog.blurBitmap = bitmap1;
                        splashdialog.sourceBitmap = bitmap;
                        splashdialog.grayBitmap = null;
                        splashdialog.listener = picedit;
                        splashdialog.splashMode = false;
                        splashdialog.show(picedit.getSupportFragmentManager(), "SplashDialog");
                    }
                    // Hidden after show() in both branches.
                    picedit.setLoadingVisible(false);
                    return;

                case 1:
                    boolean flag1 = withEffect;
                    PicEditActivity picedit1 = activity;
                    // Index 1 exists only when withEffect is true, so both reads stay inside this
                    // check.
                    if(flag1) {
                        Bitmap bitmap = (Bitmap) list.get(0);
                        Bitmap bitmap1 = (Bitmap) list.get(1);
                        SketchSquareBackgroundDialog sketchsquarebackground = new SketchSquareBackgroundDialog();
                        sketchsquarebackground.sourceBitmap = bitmap;
                        sketchsquarebackground.sketchBitmap = bitmap1;
                        sketchsquarebackground.listener = picedit1;
                        sketchsquarebackground.isSketch = true;
                        sketchsquarebackground.show(picedit1.getSupportFragmentManager(), "SketchSquareBackgroundFragment");
                    }
                    // Loading is hidden even when no dialog was opened.
                    picedit1.setLoadingVisible(false);
                    return;

                default:
                    boolean flag2 = withEffect;
                    PicEditActivity picedit2 = activity;
                    // Same guard as mode 1: index 1 is read only when the sketch copy was built.
                    if(flag2) {
                        Bitmap bitmap = (Bitmap) list.get(0);
                        Bitmap bitmap1 = (Bitmap) list.get(1);
                        SketchSquareDialog sketchsquare = new SketchSquareDialog();
                        sketchsquare.sourceBitmap = bitmap;
                        sketchsquare.sketchBitmap = bitmap1;
                        sketchsquare.listener = picedit2;
                        sketchsquare.isSketch = true;
                        sketchsquare.show(picedit2.getSupportFragmentManager(), "SketchSquareFragment");
                    }
                    picedit2.setLoadingVisible(false);
                    return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground() and shows the loading indicator.
     */
    @Override
    public final void onPreExecute() {

        // All three branches make the same call, so the mode does not change what happens before
        // the background work.
        switch (mode) {

            case 0:
                activity.setLoadingVisible(true);
                return;

            //........................................................................................

            case 1:
                activity.setLoadingVisible(true);
                return;

            //........................................................................................

            default:
                activity.setLoadingVisible(true);
        }
    }
}
