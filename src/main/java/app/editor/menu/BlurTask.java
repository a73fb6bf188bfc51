/*
 * Blurs the panel's source bitmap with a fixed radius and shows the result in the splash view,
 * with the loading indicator on while the work runs.
 */
package app.editor.menu;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;

public final class BlurTask extends AsyncTask<Void, Void, Bitmap> {

    public final SplashDialogFragment panel;
    public final float radius;

    public BlurTask(SplashDialogFragment panel, float radius) {
        this.panel = panel;
        this.radius = radius;
    }

    @Override
    public final Bitmap doInBackground(Void... voids) {
        // This runs on a worker thread, so view updates wait for onPostExecute on the main thread.
        return FilterUtils.getBlurImageFromBitmap(panel.sourceBitmap, radius);
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        panel.showLoading(false);
        panel.splashView.setImageBitmap(bitmap);
    }

    @Override
    public final void onPreExecute() {
        panel.showLoading(true);
    }
}
