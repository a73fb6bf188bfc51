package com.ds.photoeditor.photocollage.Module.FilterEffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;

import java.util.List;

/**
 * Filter / overlay previews; previews and configs are index-aligned. A tap hands the config to
 * the listener.
 */
public class FilterViewAdapter extends RecyclerView.Adapter {
    public final List previews;
    public final FilterListener listener;
    public final Context context;
    public final List configs;
    public int selectedIndex;

    public FilterViewAdapter(List previews, FilterListener listener, Context context, List configs) {
        this.previews = previews;
        this.listener = listener;
        this.context = context;
        this.configs = configs;
    }

    @Override
    public int getItemCount() {
        return Math.min(previews.size(), configs.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(this, LayoutInflater.from(context).inflate(R.layout.editor2_item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).image.setImageBitmap((Bitmap) previews.get(position));
        // the picked preview gets an accent frame
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.color.accent : 0);
    }

    static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final FilterViewAdapter adapter;
        final ImageView image;

        Holder(FilterViewAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            image = view.findViewById(R.id.editor2_thumb_image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            if (p < 0) return;
            adapter.selectedIndex = p;
            adapter.listener.onFilterSelected((String) adapter.configs.get(p));
            adapter.notifyDataSetChanged();
        }
    }
}
