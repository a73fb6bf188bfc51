/*
 * Opens a pager entry's link in whichever app handles ACTION_VIEW when that page is tapped. The
 * adapter, page position and container are fixed when the listener is built for a page.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import app.collage2.CollagePagerAdapter;
import model.PhotoItem;

import java.util.ArrayList;

/**
 * A tap on a home pager page opens that promo entry's link.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CollagePagerAdapter adapter;
    public final int position;
    public final ViewGroup container;

    public ItemClickListener(CollagePagerAdapter adapter, int position, ViewGroup container) {
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // Looks up the entry at this page's position in the adapter's source list, so the position
        // must still be inside that list when the tap comes.
        String link = ((ArrayList<PhotoItem>) adapter.source).get(position).link;
        // Starts the activity from the container's context.
        container.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
