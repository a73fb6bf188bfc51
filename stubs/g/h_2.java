// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name g.h_2).
package g;

import androidx.fragment.app.B_2;
import com.karumi.dexter.Dexter;

public class h_2 extends B_2 {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a pending Dexter check hears its answer
        Dexter.onResult(this, requestCode, permissions, grantResults);
    }
}
