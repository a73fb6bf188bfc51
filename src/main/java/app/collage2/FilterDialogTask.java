/*
 * Builds filter previews for the collage piece being handled and then opens the filter picker with
 * them. onPreExecute shows loading, doInBackground shrinks the piece's bitmap to a 100x100
 * thumbnail and passes it to FilterUtils.getLstBitmapWithFilter, and onPostExecute hides loading
 * and shows FilterDialogFragment with the full-size bitmap and the preview list.
 */
package app.collage2;

import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterDialogFragment;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import java.util.List;

public final class FilterDialogTask extends AsyncTask {
    public final GridCollegeActivity activity;

    public FilterDialogTask(GridCollegeActivity gridcollegeactivity) {
        activity = gridcollegeactivity;
    }

    public final Object doInBackground(Object[] aobj) {
        // Requires a handled piece whose drawable is a BitmapDrawable; otherwise the cast or the
        // call throws on the background thread.
        return FilterUtils.getLstBitmapWithFilter(ThumbnailUtils.extractThumbnail(((BitmapDrawable)activity.collageView.getHandlingPiece().drawable).getBitmap(), 100, 100));
    }

    public final void onPostExecute(Object obj) {
        List list = (List)obj;
        GridCollegeActivity gridcollegeactivity = activity;
        gridcollegeactivity.showLoading(false);
        // The piece is read again after the background work; if none is handled by then, loading
        // is still hidden but no dialog opens.
        if(gridcollegeactivity.collageView.getHandlingPiece() != null)
            FilterDialogFragment.show(gridcollegeactivity, gridcollegeactivity, ((BitmapDrawable)gridcollegeactivity.collageView.getHandlingPiece().drawable).getBitmap(), list);
    }

    public final void onPreExecute() {
        activity.showLoading(true);
    }
}
