/*
 * Builds the filter preview list off the UI thread and then shows the filter panels. onPreExecute
 * shows the loading indicator. doInBackground refills the activity's filterItems from a 100 by 100
 * thumbnail of the current bitmap. onPostExecute binds those items to filterList with
 * EFFECT_CONFIGS, slides the tool list down and the filter panels up, and resets the intensity to
 * 100.
 */
package app.collage2;

import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.view.View;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterViewAdapter;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.util.Arrays;

// Tạo ảnh thu nhỏ cho danh sách filter ở luồng nền.
public final class PicEditFilterLoadTask extends AsyncTask<Void, Void, Void> {
    public final PicEditActivity activity;

    public PicEditFilterLoadTask(PicEditActivity activity) { this.activity = activity; }

    @Override
    public final Void doInBackground(Void[] unused) {
        PicEditActivity host = activity;
        host.filterItems.clear();
        // extractThumbnail scales and center-crops, so every preview starts from the same 100 by
        // 100 square whatever the photo's shape.
        host.filterItems.addAll(FilterUtils.getLstBitmapWithFilter(
                ThumbnailUtils.extractThumbnail(host.editorView.getCurrentBitmap(), 100, 100)));
        host.filterItems.size();
        return null;
    }

    @Override
    public final void onPreExecute() { activity.setLoadingVisible(true); }

    @Override
    public final void onPostExecute(Void v) {
        PicEditActivity host = activity;
        host.filterList.setAdapter(new FilterViewAdapter(host.filterItems, host, host.getApplicationContext(),
                Arrays.asList(FilterUtils.EFFECT_CONFIGS)));
        host.slideDown(host.toolList);
        host.slideUp(host.filterPanel);
        host.slideUp(host.filterSeekPanel);
        host.compareFilterButton.setVisibility(View.VISIBLE);
        host.filterIntensitySeekBar.setProgress(100);
        host.setLoadingVisible(false);
    }
}
