/*
 * Runs one photo-editor job off the UI thread and applies the result to the activity's
 * PhotoEditorView. onPreExecute shows the loading indicator. doInBackground builds a Bitmap from
 * the view's current bitmap or a file path, except in save mode, which returns the saved file's
 * path. onPostExecute installs that result, clears whatever was burnt into the pixels, or opens a
 * preview dialog. In save mode the task is also the interstitial's LoadCallback: it keeps the path
 * so onLoaded can open the share screen once the ad flow finishes.
 */
package app.collage2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.Photoeditor.PhotoEditorView;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;
import com.ds.photoeditor.photocollage.UI.SaveShareActivity;

import org.wysaid.nativePort.CGENativeLibrary;

import java.io.File;
import java.io.FileInputStream;

import ads.interstitial.InterstitialManager;
import ads.interstitial.LoadCallback;
import blur.BlurLoadingDialog;
import androidx.exifinterface.media.ExifInterface;
import mosaic.MosaicLoadingDialog;
import sticker.StickerItem;
import utils.AlbumStorage;
import utils.ExifBitmapHelper;

// The photo editor's jobs by mode: 0 load, 1 save, 2 burn the filter in, 3 burn the stickers in, 4 Fit, 5 Mosaic.
public final class PicEditTask extends AsyncTask implements LoadCallback {
    public final PicEditActivity activity;
    public final int mode;
    // the saved file, opened in the share screen after the interstitial
    public String savedPath;

    public PicEditTask(PicEditActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onPreExecute() {
        activity.setLoadingVisible(true);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        PhotoEditorView view = activity.editorView;
        switch (mode) {
            case 0: {
                // at most 1280 px a side, turned upright by its EXIF orientation
                String path = (String) params[0];
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    // Scale is how far the longer side exceeds 1280. For example, 4000x3000 gives
                    // max(3.125, 2.34) = 3.125 and becomes 1280x960, while 1000x800 gives 0.78 and
                    // is left alone.
                    float scale = Math.max(bitmap.getWidth() / 1280f, bitmap.getHeight() / 1280f);
                    if (scale > 1f) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), true);
                    }
                    // Orientation is read from the file again because the decoded bitmap carries
                    // no EXIF. try-with-resources closes the stream.
                    try (FileInputStream in = new FileInputStream(path)) {
                        return ExifBitmapHelper.rotateBitmap(bitmap, new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            case 1: {
                // saveBitmap returning null means nothing was written; that null still reaches
                // onPostExecute.
                File file = AlbumStorage.saveBitmap(activity, view.getCurrentBitmap());
                if (file == null) return null;
                // Registers the new file with the media store so gallery apps list it; no scan
                // callback is awaited.
                MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
                return file.getAbsolutePath();
            }
            case 2: {
                // the filter view's config at its intensity, burnt into the photo
                String config = view.getGLSurfaceView().config;
                Bitmap source = view.getCurrentBitmap();
                // With no config the current bitmap comes back unchanged, and onPostExecute still
                // resets the filter.
                if (config == null || config.isEmpty()) return source;
                return CGENativeLibrary.filterImage_MultipleEffects(source, config, view.getGLSurfaceView().g);
            }
            case 3: {
                // stickers sit in view coordinates over the photo drawn fit-centre
                Bitmap source = view.getCurrentBitmap();
                // A mutable copy is drawn on, so the view's bitmap stays intact until
                // onPostExecute swaps the result in.
                Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(result);
                // For example, a 1000x1000 view over a 2000x1000 photo gives scale min(0.5, 1) =
                // 0.5, so the canvas is scaled by 2. The y translate is -(1000 - 500)/2 = -250, so
                // a sticker at view y 250 lands on bitmap row 0.
                float scale = Math.min(view.getWidth() / (float) source.getWidth(), view.getHeight() / (float) source.getHeight());
                canvas.scale(1f / scale, 1f / scale);
                // Because the translate comes after the scale, it is in view units and removes the
                // letterbox offset before the scale-up.
                canvas.translate(-(view.getWidth() - source.getWidth() * scale) / 2f, -(view.getHeight() - source.getHeight() * scale) / 2f);
                // Stickers are drawn in list order, so later ones cover earlier ones.
                for (StickerItem sticker : view.getStickers()) sticker.draw(canvas);
                return result;
            }
            case 4:
                // The whole photo is blurred at radius 5, and the sharp and blurred bitmaps both
                // go to BlurLoadingDialog.
                return FilterUtils.getBlurImageFromBitmap(view.getCurrentBitmap(), 5.0f);
            default: {
                // mosaic: about 40 blocks along the longer side
                Bitmap source = view.getCurrentBitmap();
                // The block edge is at least 1 px. For example, a 4000x3000 photo gives 100 px
                // blocks and a 40x30 shrink. A long side under 80 px gives block 1, so the image
                // comes back unchanged.
                int block = Math.max(1, Math.max(source.getWidth(), source.getHeight()) / 40);
                Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / block), Math.max(1, source.getHeight() / block), true);
                // Unfiltered scaling keeps each small pixel a hard-edged block, and the result
                // always matches the source size.
                return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), false);
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        PhotoEditorView view = activity.editorView;
        switch (mode) {
            case 0:
                // refreshEditor is called after the new source is in place, so it sees the decoded
                // bitmap.
                view.setImageSource((Bitmap) result);
                activity.refreshEditor();
                return;
            case 1:
                activity.setLoadingVisible(false);
                // The path must be stored before show, because the ad flow ends in onLoaded, which
                // reads it.
                savedPath = (String) result;
                InterstitialManager.getInstance().show(activity, this);
                return;
            case 2:
                view.setImageSource((Bitmap) result);
                // The filter is reset because it is now part of the pixels; keeping it would apply
                // it twice.
                view.setFilterEffect("");
                activity.setLoadingVisible(false);
                return;
            case 3:
                view.setImageSource((Bitmap) result);
                // Stickers are removed and the handled one cleared because they are now in the
                // pixels; otherwise they would be drawn twice.
                view.getStickers().clear();
                view.setHandlingSticker(null);
                activity.setLoadingVisible(false);
                return;
            case 4: {
                activity.setLoadingVisible(false);
                BlurLoadingDialog dialog = new BlurLoadingDialog();
                // The dialog receives both the sharp and the blurred bitmap along with the
                // activity as owner.
                dialog.sourceBitmap = view.getCurrentBitmap();
                dialog.blurBitmap = (Bitmap) result;
                dialog.owner = activity;
                dialog.show(activity.getSupportFragmentManager(), "BlurLoadingDialog");
                return;
            }
            default: {
                activity.setLoadingVisible(false);
                MosaicLoadingDialog dialog = new MosaicLoadingDialog();
                dialog.sourceBitmap = view.getCurrentBitmap();
                dialog.filteredBitmap = (Bitmap) result;
                dialog.owner = activity;
                dialog.show(activity.getSupportFragmentManager(), "MosaicLoadingDialog");
            }
        }
    }

    // after the interstitial (or at once with none): the share screen with the saved file
    @Override
    public void onLoaded() {
        // After a failed save the ad flow ends without opening the share screen.
        if (savedPath == null) return;
        Intent intent = new Intent(activity, SaveShareActivity.class);
        intent.putExtra("path", savedPath);
        activity.startActivity(intent);
    }
}
