package com.bumptech.glide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// App helpers: cached toast, settings prompt, sticker lists (asset paths), asset bitmap loader.
public final class c_2 {
    // the cached toast and the activity it belongs to
    public static WeakReference m;
    public static Toast n;

    // Loads an asset image (e.g. a sticker path from the lists below); null if it can't be read.
    public static Bitmap i(Context context, String path) {
        return imaging.BitmapUtils.loadAssetBitmap(context, path);
    }

    // A permission was denied for good: offer the app's settings screen.
    public static void z(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, 101);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    // sticker/<category>/<n>.png, three a category
    static ArrayList<String> a(String category) {
        ArrayList<String> list = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            list.add("sticker/" + category + "/" + k + ".png");
        }
        return list;
    }

    public static ArrayList<String> j() { return a("cat1"); }
    public static ArrayList<String> k() { return a("cat2"); }
    public static ArrayList<String> l() { return a("cat3"); }
    public static ArrayList<String> m() { return a("cat4"); }
    public static ArrayList<String> n() { return a("cat5"); }
    public static ArrayList<String> o() { return a("cat6"); }
    public static ArrayList<String> p() { return a("cat7"); }
    public static ArrayList<String> q() { return a("cat8"); }
    public static ArrayList<String> r() { return a("cat9"); }
    public static ArrayList<String> s() { return a("cat10"); }
    public static ArrayList<String> t() { return a("cat11"); }
    public static ArrayList<String> u() { return a("cat12"); }
    public static ArrayList<String> v() { return a("cat13"); }
}
