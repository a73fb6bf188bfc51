// Stand-in for androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;
import com.karumi.dexter.Dexter;

public class AppCompatActivity extends FragmentActivity {
    /**
     * Unlike AppCompatActivity, it also hands every result to Dexter.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a pending Dexter check hears its answer
        Dexter.onResult(this, requestCode, permissions, grantResults);
    }
}
