/*
 * Retry handler on the splash screen: checks the active network through ConnectivityManager and,
 * when it is connected, calls fetchAppList again; otherwise it shows a short toast asking the user
 * to check the connection.
 */
package app.collage2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

public final class NetworkCheckListener implements View.OnClickListener {

    public final SplashScreenActivity activity;

    public NetworkCheckListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashScreenActivity sa = activity;
        ConnectivityManager connMgr =
                (ConnectivityManager) sa.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        boolean isConnected;
        // Check whether there is an active network and it is connected
        isConnected = activeNetwork != null;
        // A null active network means no connection at all; the null test must come first because
        // isConnected is then called on that same object.
        if (isConnected && activeNetwork.isConnected())
            sa.fetchAppList();
        else
            Toast.makeText(sa, "Please Check Your Network Connection..", Toast.LENGTH_SHORT).show();
    }
}
