/*
 * Forwards every tap to MainActivity.onItemClick with the tapped view, so one instance can serve
 * several buttons.
 */
package ui;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;

/**
 * Home buttons "create collage" and "edit a photo": handed to MainActivity.onItemClick.
 */
public final class ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onItemClick(view);
    }
}
