// Stand-in for com.karumi.dexter.Dexter: asks the runtime (checkSelfPermission / requestPermissions).
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;

public final class Dexter implements PermissionToken {
    public static final int REQUEST_CODE = 42;
    // the check waiting for onRequestPermissionsResult
    public static Dexter pending;

    public final Context context;
    public String[] permissions = new String[0];
    public MultiplePermissionsListener listener;
    public PermissionRequestErrorListener errorListener;
    public final ArrayList<String> denied = new ArrayList<>();

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public Dexter withErrorListener(PermissionRequestErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    // callbacks already arrive on the calling (main) thread
    public Dexter onSameThread() {
        return this;
    }

    public void check() {
        if (pending != null) {
            if (errorListener != null) errorListener.onError(DexterError.REQUEST_ONGOING);
            return;
        }
        if (permissions == null || permissions.length == 0) {
            if (errorListener != null) errorListener.onError(DexterError.NO_PERMISSIONS_REQUESTED);
            return;
        }
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        if (denied.isEmpty()) {
            listener.onPermissionsChecked(new MultiplePermissionsReport(true, false));
            return;
        }
        ArrayList<PermissionRequest> rationale = new ArrayList<>();
        for (String p : denied) {
            // Needs an Activity context, unlike Dexter, which accepts any Context and asks through
            // its own activity.
            if (((Activity) context).shouldShowRequestPermissionRationale(p)) rationale.add(new PermissionRequest(p));
        }
        pending = this;
        if (rationale.isEmpty()) continuePermissionRequest();
        else listener.onPermissionRationaleShouldBeShown(rationale, this);
    }

    @Override
    public void continuePermissionRequest() {
        ((Activity) context).requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    // called from the activity's onRequestPermissionsResult
    public static void onResult(Activity activity, int requestCode, String[] permissions, int[] results) {
        // Runs only when the host activity forwards onRequestPermissionsResult, while real Dexter
        // gets the answer in its own activity. Until then pending stays set, so every other check
        // reports REQUEST_ONGOING.
        Dexter d = pending;
        if (d == null || requestCode != REQUEST_CODE) return;
        pending = null;
        boolean allGranted = true;
        boolean permanent = false;
        for (String p : d.denied) {
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (p.equals(permissions[i])) granted = results[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                allGranted = false;
                if (!activity.shouldShowRequestPermissionRationale(p)) permanent = true;
            }
        }
        d.listener.onPermissionsChecked(new MultiplePermissionsReport(allGranted, permanent));
    }
}
