/*
 * Base activity that subclasses extend for a full-screen helper and a storage-permission hook:
 * results for request code 52 are reduced to one granted flag for the first permission and passed
 * to onStoragePermissionResult.
 */
package app.collage2;

import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Does nothing here; subclasses override it to react to whether the first requested permission
     * was granted.
     */
    public void onStoragePermissionResult(boolean z) {
    }

    // ComponentActivity's back-dispatcher fallback (TaskRunnable 24)
    public static void performBackPressed(FragmentActivity activity) {
        activity.onBackPressed();
    }

    /**
     * Must run before the content view is set, because requestWindowFeature is rejected once the
     * window decor exists.
     */
    public final void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] iArr) {
        super.onRequestPermissionsResult(i, strings, iArr);
        switch (i) {
            case 52:
                // result arrays are empty when the request was interrupted
                if (iArr.length > 0) {
                    boolean z = iArr[0] == PackageManager.PERMISSION_GRANTED;
                    String permission = strings[0];
                    onStoragePermissionResult(z);
                }
                break;
        }
    }
}
