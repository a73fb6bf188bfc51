/*
 * Builds overlay previews off the UI thread. onPreExecute shows the loading indicator.
 * doInBackground refills effectItems from a 100 by 100 thumbnail of the current bitmap.
 * onPostExecute binds them to overlayList with OVERLAY_CONFIG, slides the tool list down and the
 * overlay panels up, and hides the indicator.
 */
package app.collage2;

import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.view.View;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterViewAdapter;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.util.Arrays;

// Tạo ảnh thu nhỏ cho danh sách overlay ở luồng nền.
public final class PicEditOverlayLoadTask extends AsyncTask<Void, Void, Void> {
    public final PicEditActivity activity;

    public PicEditOverlayLoadTask(PicEditActivity activity) { this.activity = activity; }

    @Override
    public final Void doInBackground(Void[] unused) {
        PicEditActivity host = activity;
        // Clearing first keeps previews from an earlier run from piling up in the shared
        // effectItems list.
        host.effectItems.clear();
        host.effectItems.addAll(FilterUtils.getLstBitmapWithOverlay(
                ThumbnailUtils.extractThumbnail(host.editorView.getCurrentBitmap(), 100, 100)));
        return null;
    }

    @Override
    public final void onPreExecute() { activity.setLoadingVisible(true); }

    @Override
    public final void onPostExecute(Void v) {
        PicEditActivity host = activity;
        host.overlayList.setAdapter(new FilterViewAdapter(host.effectItems, host, host.getApplicationContext(),
                Arrays.asList(FilterUtils.OVERLAY_CONFIG)));
        host.slideDown(host.toolList);
        host.slideUp(host.overlayPanel);
        host.slideUp(host.overlaySeekPanel);
        host.compareOverlayButton.setVisibility(View.VISIBLE);
        // The overlay seek bar restarts at 100 each time this task finishes.
        host.overlaySeekBar.setProgress(100);
        host.setLoadingVisible(false);
    }
}
