/*
 * Starts a local app-list server, launches the app's own launcher activity under Robolectric, and
 * follows each activity that one starts until a MainActivity is resumed and not finishing. It then
 * prints the visible view tree and saves a PNG of the screen. The server's base URL goes into a
 * system property before the first activity is built. The server is stopped in finally whatever
 * fails. start(Intent) builds and shows one activity, print walks the views recursively, and
 * TestUtil.render draws the decor view.
 */
package com.ds.photoeditor.photocollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.AppListServer;

/** The start: Robolectric as the host. Run by the README's start command, left out of the test run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class Launcher {
    @Test
    public void start() throws Exception {
        // The data file is photocollage.data if that property is set, otherwise
        // stubs/server/apps.json relative to the working directory.
        AppListServer server = AppListServer.start(0, System.getProperty("photocollage.data", "stubs/server/apps.json"));
        System.setProperty(AppListServer.BASE_PROPERTY, server.baseUrl());
        try {
            // Resolves the launcher entry of the app's own package as a home screen would; if none
            // is declared, info is null and the next line throws.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity current = start(intent);
            // At most 300 rounds. Each round sleeps 20 ms of real time so background threads can
            // run, advances the main looper 100 ms, and switches to any activity the current one
            // started, such as a screen handing on to the next. After the bound it carries on with
            // whatever activity is current, even if it is not a MainActivity.
            for (int i = 0; i < 300 && !(current instanceof MainActivity && !current.isFinishing()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next != null) current = start(next);
            }
            System.out.println("Resumed: " + current.getClass().getName());
            print(current.getWindow().getDecorView(), current);
            // Rendering needs a laid-out decor view, which the @Config qualifiers size at 360 x
            // 760 dp. The PNG goes to target/home.png under the working directory, whose target
            // folder must already exist.
            Bitmap bitmap = TestUtil.render(current.getWindow().getDecorView());
            File png = new File("target/home.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component; an implicit one has a null component and
        // throws here, and a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
        System.out.println("Activity: " + type.getName());
        return controller.get();
    }

    private static void print(View view, Activity activity) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden panels
        // never appear in the dump.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = null;
        try {
            // Only positive ids are looked up, since NO_ID is -1; an id with no resource entry
            // throws and is printed as its number instead.
            if (view.getId() > 0) id = activity.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            id = String.valueOf(view.getId());
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // A view is printed if it has an id or non-empty text, so a TextView with an id but empty
        // text still prints text="".
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println("  " + view.getClass().getSimpleName() + (id != null ? " id=" + id : "") + (text != null ? " text=\"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), activity);
        }
    }
}
