/*
 * Reports a Dexter permission-request error as a short toast showing the error, except for kind 0,
 * which ignores it.
 */
package ui;

import android.widget.Toast;

import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Kind 0 is the home native-ad callback (given to Q9); kinds 1 and 2 report Dexter errors of the
 * collage and edit buttons.
 */
public final class ErrorCallbackListener implements PermissionRequestErrorListener {
    public final MainActivity activity;
    public final int kind;

    public ErrorCallbackListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onError(DexterError error) {
        // Kind 0 returns silently. Every other kind, not only 1 and 2, shows the toast on the
        // stored activity.
        switch (kind) {
            case 0:
                return;
            default:
                Toast.makeText(activity, "Error occurred! " + error, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
