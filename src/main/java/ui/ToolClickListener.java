package ui;

import android.content.Intent;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;

/**
 * Shares the app's store link as text through the chooser.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToolClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share App"));
    }
}
