/*
 * Runs the step after the interstitial once its load callback fires, chosen by kind. Only kind 11
 * acts: target must be a GridImageTask and value the saved file path. That path goes to
 * SaveShareActivity as the "path" extra. Every other kind returns without doing anything.
 */
package callback;

import android.content.Intent;

import ads.interstitial.LoadCallback;
import app.collage2.GridImageTask;
import com.ds.photoeditor.photocollage.UI.SaveShareActivity;

// Goes on after the interstitial; kind 11: the saved collage opens in SaveShareActivity.
public final class TaskCallback implements LoadCallback {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaskCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onLoaded() {
        switch (kind) {
            case 11: {
                GridImageTask task = (GridImageTask) target;
                Intent intent = new Intent(task.activity, SaveShareActivity.class);
                intent.putExtra("path", (String) value);
                task.activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
