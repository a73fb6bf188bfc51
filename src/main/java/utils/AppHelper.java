/*
 * Static helpers shared across screens. They hold a toast cached alongside a weak reference to its
 * activity, and a dialog that sends the user to this app's system settings page. They also build
 * fixed asset paths for thirteen sticker categories. Each cat method builds a fresh three-path
 * list, so callers may change the result without affecting others.
 */
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// App helpers: cached toast, settings prompt, sticker lists (asset paths).
public final class AppHelper {
    // the cached toast and the activity it belongs to
    public static WeakReference toastOwner;
    /**
     * Shared through these statics. toastOwner is a raw WeakReference, so readers must cast what
     * get() returns.
     */
    public static Toast toast;

    // A permission was denied for good: offer the app's settings screen.
    public static void showSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
                    // The dialog is cancelled before leaving for settings.
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI points the settings intent at this app's own details page.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // Request code 101 comes back to the activity's onActivityResult when the user
                    // returns from settings.
                    activity.startActivityForResult(intent, 101);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    // sticker/<category>/<n>.png, three a category
    static ArrayList<String> stickers(String category) {
        ArrayList<String> list = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            // Example: category cat2 gives sticker/cat2/1.png, sticker/cat2/2.png and
            // sticker/cat2/3.png. Numbering starts at 1.
            list.add("sticker/" + category + "/" + k + ".png");
        }
        return list;
    }

    public static ArrayList<String> cat1Stickers() { return stickers("cat1"); }
    public static ArrayList<String> cat2Stickers() { return stickers("cat2"); }
    public static ArrayList<String> cat3Stickers() { return stickers("cat3"); }
    public static ArrayList<String> cat4Stickers() { return stickers("cat4"); }
    public static ArrayList<String> cat5Stickers() { return stickers("cat5"); }
    public static ArrayList<String> cat6Stickers() { return stickers("cat6"); }
    public static ArrayList<String> cat7Stickers() { return stickers("cat7"); }
    public static ArrayList<String> cat8Stickers() { return stickers("cat8"); }
    public static ArrayList<String> cat9Stickers() { return stickers("cat9"); }
    public static ArrayList<String> cat10Stickers() { return stickers("cat10"); }
    public static ArrayList<String> cat11Stickers() { return stickers("cat11"); }
    public static ArrayList<String> cat12Stickers() { return stickers("cat12"); }
    public static ArrayList<String> cat13Stickers() { return stickers("cat13"); }
}
