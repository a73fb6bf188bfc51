package app.collage2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import ads.interstitial.InterstitialManager;
import app.collage.CollagePiece;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import utils.AlbumStorage;
import utils.ExifBitmapHelper;
import callback.TaskCallback;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The mode is fixed at construction and picks one of three jobs; each callback switches on it the
 * same way.
 */
public final class GridImageTask extends AsyncTask {
    public final int mode;
    public final GridCollegeActivity activity;

    public GridImageTask(GridCollegeActivity gridcollegeactivity, int mode) {
        this.mode = mode;
        activity = gridcollegeactivity;
    }

    /**
     * Runs the work selected by {@code mode} on a background thread.
     * Mode 0 applies the filter named in params[0] to every original drawable and returns the
     * filtered Bitmaps, mode 1 loads the image at the file path in params[0] and returns it as a
     * Bitmap, and any other mode draws the second Bitmap of params over the first, saves the
     * result and returns the path of the saved file.
     */
    @Override
    public final Object doInBackground(Object[] params) {

        // set function of method according to current mode
        switch (mode) {

            case 0: {

            ArrayList<Bitmap> tempBitmapList = new ArrayList<>(); // filtered Bitmaps
            ArrayList<BitmapDrawable> originalBitmapList =
                    (ArrayList<BitmapDrawable>) activity.originalDrawables; // the unfiltered drawables

            // params must itself be a String array, not merely hold strings, or this cast throws
            // ClassCastException.
            String[] filterNames = (String[]) params; // the first element names the effect to apply

            // Loop on each original Bitmap and create a corresponding Bitmap with the chosen effect
            for (BitmapDrawable originalBitmap : originalBitmapList) {
                // One result per drawable, in the same order; onPostExecute gives result i to
                // puzzle piece i.
                tempBitmapList.add(FilterUtils.getBitmapWithFilter(originalBitmap.getBitmap(), filterNames[0]));
            }

            return tempBitmapList;
            }

            //........................................................................................

            case 1: {

            // the path of the selected image
            String imageUri = ((String[])params)[0];
            // current GridCollegeActivity context which will be used to load the Bitmap
            Context mContext = activity;
            Bitmap selectedImageBitmap = null; // the Bitmap of the selected image

            // Any failure, such as a missing file or unreadable stream, makes the result null.
            try {

                // create the URI from a File
                Uri mImageUri = Uri.fromFile(new File(imageUri));

                // Load the image as a Bitmap
                selectedImageBitmap = MediaStore.Images.Media.getBitmap
                        (mContext.getContentResolver(), mImageUri);

                // Use ExifInterface to read the orientation of the image
                ExifInterface orientationHelper;
                try (InputStream orientationStream = mContext.getContentResolver().openInputStream(mImageUri)) {
                    orientationHelper = new ExifInterface(orientationStream);
                }

                // handle the orientation of the image
                selectedImageBitmap = ExifBitmapHelper.rotateBitmap(
                        selectedImageBitmap, orientationHelper.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));

                final float cropScale = 1280F; // the largest allowed side length

                // Downscale the image so that neither side is larger than cropScale.
                float scaleX = selectedImageBitmap.getWidth() / cropScale;
                float scaleY = selectedImageBitmap.getHeight() / cropScale;
                // The larger ratio wins so both sides fit; for example, 4000x3000 gives 3.125 and
                // 2.34, so 3.125 is used and the result is 1280x960.
                float scale = Math.max(scaleX, scaleY);
                // Images whose sides are both 1280 or smaller are kept at their size.
                if (scale > 1)
                    selectedImageBitmap = Bitmap.createScaledBitmap(selectedImageBitmap,
                            (int) (selectedImageBitmap.getWidth() / scale),
                            (int) (selectedImageBitmap.getHeight() / scale), false);

            } catch (Exception selectedImageException) {
                selectedImageException.printStackTrace();
                selectedImageBitmap = null;
            }

            return selectedImageBitmap;
            }

            //........................................................................................

            default: {

            // the base Bitmap and the Bitmap drawn over it
            Bitmap sourceBitmap = ((Bitmap[])params)[0];
            // params must be a Bitmap array with at least two entries.
            Bitmap effectBitmap = ((Bitmap[])params)[1];
            // A Bitmap that contains both layers, used to save to a file
            Bitmap collageBitmap = Bitmap.createBitmap(
                    sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(collageBitmap); // Canvas drawing into the collage Bitmap
            RectF sourceRect = new RectF(
                    0.0F, 0.0F, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            canvas.drawBitmap(sourceBitmap, null, sourceRect, null);
            // The effect Bitmap is stretched to the size of the source.
            RectF effectRect = new RectF( // draw the effect Bitmap over the same area
                    0.0F, 0.0F, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            canvas.drawBitmap(effectBitmap, null, effectRect, null);
            // Both inputs are recycled here, so callers must not draw them again.
            sourceBitmap.recycle();
            effectBitmap.recycle();
            String imagePath = null; // path of the saved image
            Context mContext = activity; // current GridCollegeActivity context, used to save a Bitmap
            // A null file leaves the returned path null.
            File imageFile = AlbumStorage.saveBitmap(mContext, collageBitmap);

            if(imageFile != null) {
                try {

                    String imageFilePath = imageFile.getAbsolutePath();

                    // The completion callback does nothing; the path is returned without waiting
                    // for the scan.
                    MediaScannerConnection.scanFile(mContext.getApplicationContext(),
                            new String[] {imageFilePath}, null, new NoopScanCompletedListener());

                    imagePath = imageFilePath;

                } catch (Exception imgFileEx) {
                    // the path stays null; the Bitmap is recycled below
                } finally {
                    // Recycled whether or not scanning throws, since only the path leaves this
                    // method.
                    collageBitmap.recycle();
                }
            }

            return imagePath;
            }
        }
    }

    /**
     * Runs on the UI thread with the result of doInBackground().
     * Mode 0 puts the filtered Bitmaps on the puzzle pieces, mode 1 hands the loaded Bitmap
     * to the collage view, and any other mode shows the interstitial with the saved image path.
     * In every mode the loading indicator is hidden.
     * @param object the result of doInBackground()
     */
    @Override
    public final void onPostExecute(Object object) {

        switch (mode) {

            case 0:

            // There must be at least as many puzzle pieces as results, or get(i) throws.
            List<Bitmap> effectBitmaps = (List<Bitmap>) object;

            GridCollegeActivity mCurrentActivity = activity;
            // wrap each filtered Bitmap and put it on its puzzle piece
            for (int i = 0; i < effectBitmaps.size(); i++) {
                BitmapDrawable drawable = new BitmapDrawable(mCurrentActivity.getResources(),
                        effectBitmaps.get(i));
                drawable.setAntiAlias(true);
                drawable.setFilterBitmap(true);
                ((CollagePiece)mCurrentActivity.collageView.getPuzzlePieces().get(i)).setDrawable(drawable);
            }
            mCurrentActivity.collageView.invalidate();
            mCurrentActivity.showLoading(false);

            break;

            //........................................................................................

            case 1:

            // Null when loading failed; it is passed on to replaceBitmap unchanged.
            Bitmap selectedImageBitmap = (Bitmap) object; // the loaded Bitmap

            GridCollegeActivity mGridCollegeActivity = activity;

            // hide the loading indicator
            mGridCollegeActivity.showLoading(false);
            // hand the loaded Bitmap to the collage view
            mGridCollegeActivity.collageView.replaceBitmap(selectedImageBitmap);

            break;

            //........................................................................................

            default:

            String resultPath = (String) object; // path of the saved image, or null

            GridCollegeActivity mActivity = activity;
            // Loading is hidden before the interstitial; the callback gets this task and the path,
            // which may be null.
            mActivity.showLoading(false);
            // show the interstitial, then continue with the saved image path
            InterstitialManager.getInstance().show(mActivity, new TaskCallback (11,
                    this, resultPath));

            break;
        }
    }

    /**
     * Runs on the UI thread before doInBackground() and shows the loading indicator.
     */
    @Override
    public final void onPreExecute() {

        // Every mode shows the same indicator.
        switch (mode) {

            case 0:
            activity.showLoading(true);
            break;

            case 1:
            activity.showLoading(true);
            break;

            default:
            activity.showLoading(true);
            break;
        }
    }
}
