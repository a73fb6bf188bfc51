/*
 * Fills the activity's shared filterBitmaps list with filter previews of the first puzzle piece,
 * then swaps the menu panel for the filter panel. doInBackground clears and refills that list off
 * the UI thread; onPostExecute hands the same list, with FilterUtils.EFFECT_CONFIGS, to a new
 * FilterViewAdapter, slides the panels, hides loading and turns off editing and touch on the
 * collage.
 */
package app.collage2;

import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollagePiece;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterViewAdapter;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class FilterThumbnailLoadTask extends AsyncTask {
    public final GridCollegeActivity activity;

    public FilterThumbnailLoadTask(GridCollegeActivity gridcollegeactivity) {
        activity = gridcollegeactivity;
    }

    public final Object doInBackground(Object[] aobj) {
        GridCollegeActivity gridcollegeactivity = activity;
        // Cleared first so a repeated run replaces the previews instead of appending a second set.
        gridcollegeactivity.filterBitmaps.clear();
        // Only piece 0 is used, so the pieces list must not be empty and that piece's drawable
        // must be a BitmapDrawable.
        gridcollegeactivity.filterBitmaps.addAll(FilterUtils.getLstBitmapWithFilter(ThumbnailUtils.extractThumbnail(((BitmapDrawable)((CollagePiece)gridcollegeactivity.collageView.getPuzzlePieces().get(0)).drawable).getBitmap(), 100, 100)));
        return null;
    }

    public final void onPostExecute(Object obj) {
        GridCollegeActivity gridcollegeactivity = activity;
        RecyclerView recyclerview = gridcollegeactivity.filterRecyclerView;
        ArrayList arraylist = gridcollegeactivity.filterBitmaps;
        // The adapter gets the activity's filterBitmaps list itself, the one refilled in
        // doInBackground.
        recyclerview.setAdapter(new FilterViewAdapter(arraylist, gridcollegeactivity, gridcollegeactivity.getApplicationContext(), Arrays.asList(FilterUtils.EFFECT_CONFIGS)));
        gridcollegeactivity.slideDown(gridcollegeactivity.menuPanel);
        gridcollegeactivity.slideUp(gridcollegeactivity.filterPanel);
        gridcollegeactivity.showLoading(false);
        gridcollegeactivity.collageView.setEditable(false);
        gridcollegeactivity.collageView.setTouchEnable(false);
    }

    public final void onPreExecute() {
        activity.showLoading(true);
    }
}
