/*
 * RecyclerView adapter holding a thumbnail list, the index of the selected entry and a listener of
 * unspecified type. Its three overrides are the hooks a RecyclerView calls to count, create and
 * bind rows.
 */
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Thumbnail list of the editor menu (ThumbnailViewHolder); nothing in the app builds one.
public class ThumbnailAdapter extends RecyclerView.Adapter {
    public int selectedPosition;
    public List items;
    public Object listener;

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
