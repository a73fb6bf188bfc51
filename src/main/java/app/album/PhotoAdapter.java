/*
 * One RecyclerView adapter serving three kinds of list, chosen by the constructor mode: 0 shows
 * TitledIcon rows, 1 shows the static album photo list with open, delete and share buttons, and
 * any other value shows IconItem tool rows. getItemCount, onCreateViewHolder and onBindViewHolder
 * each switch on the same mode, so the holder type created must match the cast used when binding.
 * The untyped activity and items fields must be set by the caller before the list is shown.
 */
package app.album;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.PhotoItem;
import app.view.ViewInflater;

import com.ds.photoeditor.photocollage.R;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {
    public final int mode;
    public Object activity;
    /**
     * Read as an ArrayList in mode 0 and the default mode; in mode 1 the share and delete
     * listeners instead cast it to WrappedDelegate to reach the MyAlbumActivity.
     */
    public Object items;
    /**
     * Static, so it is shared by every adapter instance; mode 1 reads it for both the count and
     * the binding, and its listeners index into it.
     */
    public static ArrayList albumPhotos;

    public PhotoAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return albumPhotos.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:

                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                TitledIcon titledIcon = (TitledIcon) ((ArrayList) this.items).get(position);
                itemViewHolder.title.setText(titledIcon.label);

                itemViewHolder.image.setImageResource(titledIcon.iconRes);
                return;
            case 1:
                TripleImageViewHolder tripleImageViewHolder = (TripleImageViewHolder) viewHolder;
                PhotoItem photoItem = (PhotoItem) albumPhotos.get(position);

                // Glide loads the photo file into the thumbnail asynchronously through a request
                // manager tied to the activity.
                com.bumptech.glide.Glide.getRetriever((Activity) this.activity).get((Activity) this.activity).as(Drawable.class).loadGeneric(photoItem.file).into(tripleImageViewHolder.photoView);
                tripleImageViewHolder.photoView.setOnClickListener(new OpenSaveClickListener(this, photoItem));
                // Delete and share capture the position at bind time, while the photo tap captures
                // the PhotoItem itself; those positions index albumPhotos when clicked.
                tripleImageViewHolder.deleteView.setOnClickListener(new ShowDialogClickListener(this, position));
                tripleImageViewHolder.shareView.setOnClickListener(new ShareClickListener(this, position));
                return;
            default:
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) viewHolder;
                IconItem iconItem = (IconItem) ((ArrayList) this.items).get(position);
                textImageViewHolder.title.setText(iconItem.label);

                textImageViewHolder.image.setImageResource(iconItem.iconRes);
                return;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                return new ItemViewHolder(this, ViewInflater.inflate(viewGroup, 2131558552, viewGroup, false));
            case 1:
                // Mode 1 passes null where the other modes pass the parent view group.
                View view = ViewInflater.inflate(viewGroup, 2131558440, null, false);
                TripleImageViewHolder tripleImageViewHolder = new TripleImageViewHolder(view);

                // The three button views are looked up here, because TripleImageViewHolder's
                // constructor only stores the item view.
                tripleImageViewHolder.photoView = (ImageView) view.findViewById(R.id.iv_album_photo);
                tripleImageViewHolder.deleteView = (ImageView) view.findViewById(R.id.iv_album_delete);
                tripleImageViewHolder.shareView = (ImageView) view.findViewById(R.id.iv_album_share);

                return tripleImageViewHolder;
            default:
                return new TextImageViewHolder(this, ViewInflater.inflate(viewGroup, 2131558554, viewGroup, false));
        }
    }


}
