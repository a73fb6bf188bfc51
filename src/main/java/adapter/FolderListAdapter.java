/*
 * Binds the picker's folder entries to list rows and sends row taps back to a FolderCallback by
 * position. getView reuses or inflates a row from layoutResId and fills in the folder name and
 * count text. It loads the entry's image path into the thumbnail through Glide and attaches a
 * fresh FolderRowListener that captures the listener and the row's position. The listener field is
 * read each time a row binds, so it must be assigned before the rows are drawn.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.R;

import listener.FolderCallback;
import model.ImageItem;

import java.util.ArrayList;

/**
 * Folder rows of the picker popup: first image, folder name and image count. A tap reports the
 * row to listener.
 */
public final class FolderListAdapter extends ArrayAdapter {
    public int layoutResId;
    public Activity context;
    public ArrayList items;
    public FolderCallback listener;

    public FolderListAdapter(Activity context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list offers one. A new row is inflated against parent
        // for its layout params but not attached, because the list attaches it.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutResId, parent, false);
        ImageItem item = (ImageItem) items.get(position);
        ((TextView) row.findViewById(R.id.tv_folder_name)).setText(item.folderName);
        ((TextView) row.findViewById(R.id.tv_folder_count)).setText(item.count);
        com.bumptech.glide.Glide.getRetriever(context).get(context).load(item.path).into((ImageView) row.findViewById(R.id.iv_folder_thumb));
        // A new listener on every bind replaces the one left from the row's earlier position, so a
        // recycled row reports its current position.
        row.setOnClickListener(new FolderRowListener(listener, position));
        return row;
    }

    public static final class FolderRowListener implements View.OnClickListener {
        public final FolderCallback listener;
        public final int position;

        public FolderRowListener(FolderCallback listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Only the index is passed, and it refers to the adapter's items as they were at bind
            // time.
            listener.onFolderSelected(position);
        }
    }
}
