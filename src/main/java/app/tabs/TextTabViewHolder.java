/*
 * Wraps a TabTextView as a TextTabAdapter row and routes its clicks to TabClickListener, which
 * reaches the pager through this holder's adapter.
 */
package app.tabs;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextTabViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextTabAdapter adapter;

    public TextTabViewHolder(TextTabAdapter adapter, TabTextView titleView) {
        super(titleView);
        this.adapter = adapter;
        this.titleView = titleView;
        titleView.setOnClickListener(new TabClickListener(this));
    }
}
