/*
 * Drives MainActivity under Robolectric by pressing its buttons, then reads back the intents,
 * dialogs, toasts and preferences that the shadows record. Each test builds a fresh activity with
 * home(). click and answer stand in for a tap and for the platform's permission dialog. tapPage
 * waits for a promo banner served by a local AppListServer before tapping it.
 * SplashScreenActivity.adList, Dexter.pending and the server outlive a single test, so clear()
 * resets them around every test.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.ds.photoeditor.photocollage.Module.EditorPicImage.PhotoPick_Activity;
import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UltraViewPager.UltraViewPager;
import com.karumi.dexter.Dexter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import model.PhotoItem;
import server.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one runtime permission the photo buttons ask for; answer() checks that the request names
     * exactly this permission.
     */
    static final String PERMISSION = Manifest.permission.READ_MEDIA_IMAGES;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store page that both the rate and the more buttons, and the exit dialog's rate button,
     * are expected to open.
     */
    private final String store = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
    private AppListServer server;

    /**
     * Runs both before and after each test, so a list entry, a pending permission request or a
     * running server left by one test cannot reach the next.
     */
    @Before
    @After
    public void clear() {
        SplashScreenActivity.adList.clear();
        Dexter.pending = null;
        // Only the promo test starts a server, so the field is null for all the others.
        if (server != null) server.stop();
    }

    private static MainActivity home() {
        // setup() drives the activity through creation to resumed, so its click listeners and the
        // promo layout already exist when a test starts.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ShadowActivity.IntentForResult click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing for a result, which the permission tests
        // assert.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    // the system permission dialog answers
    private static void answer(Activity activity, int result) {
        // Robolectric records a permission request as a started-for-result intent with
        // ACTION_REQUEST_PERMISSIONS, so this must run after the tap that caused the request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        assertEquals(PERMISSION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Builds the result the system dialog would return: the asked names and one grant or deny
        // code per name, under the platform's extra keys.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{PERMISSION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // Delivering the result lets the activity's permission callback run as if the user had
        // answered.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void collageAndEditOpenPickersWhenGranted() {
        // Granted before launch, so the taps open the pickers directly; the last assertion
        // confirms that no request was made.
        shadowOf(app).grantPermissions(PERMISSION);
        MainActivity home = home();

        ShadowActivity.IntentForResult collage = click(home, R.id.btn_new_manual);
        assertEquals(PickGridImageActivity.class.getName(), collage.intent.getComponent().getClassName());
        assertEquals(1001, collage.requestCode);
        // The collage picker is bounded to between 2 and 10 images, while the edit picker below
        // takes exactly one, without preview or camera.
        assertEquals(10, collage.intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        assertEquals(2, collage.intent.getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
        assertEquals("collage", collage.intent.getStringExtra("Activity"));

        ShadowActivity.IntentForResult edit = click(home, R.id.btn_new);
        assertEquals(PhotoPick_Activity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(233, edit.requestCode);
        assertEquals(1, edit.intent.getIntExtra("MAX_COUNT", 0));
        assertFalse(edit.intent.getBooleanExtra("PREVIEW_ENABLED", true));
        assertFalse(edit.intent.getBooleanExtra("SHOW_CAMERA", true));
        assertNull("nothing asked", shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void deniedPermissionIsAskedForThenHandled() {
        shadowOf(app).denyPermissions(PERMISSION);
        MainActivity home = home();

        // denied once before (rationale): asked again; a further denial opens nothing
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        home.findViewById(R.id.btn_new_manual).performClick();
        answer(home, PackageManager.PERMISSION_DENIED);
        // A denial that may still be asked again opens neither a picker nor the app's own dialog.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // granted in the system dialog: the picker
        home.findViewById(R.id.btn_new).performClick();
        answer(home, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PhotoPick_Activity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(233, edit.requestCode);

        // permanently denied: the app's "open settings" prompt, no picker; a tap meanwhile reports the ongoing request
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, false);
        home.findViewById(R.id.btn_new_manual).performClick();
        // This second tap comes before answer(), while the first request is still open, so it
        // yields the REQUEST_ONGOING toast rather than a second request.
        home.findViewById(R.id.btn_new).performClick();
        assertEquals("Error occurred! REQUEST_ONGOING", ShadowToast.getTextOfLatestToast());
        answer(home, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("open-settings prompt", prompt);
        assertTrue(prompt.isShowing());
    }

    @Test
    public void storeShareSettingsAndAlbumButtons() {
        MainActivity home = home();
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.btn_album).performClick();
        assertEquals(MyAlbumActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_share).performClick();
        // The share button is expected to start SettingsActivity; the share-article button below
        // is the one that shares text.
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        for (int id : new int[]{R.id.btn_rate, R.id.btn_more}) {
            home.findViewById(id).performClick();
            Intent view = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(store, view.getDataString());
        }
        home.findViewById(R.id.btn_share_article).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
        // Each of the clicks above started exactly one activity, so nothing is left queued.
        assertNull("one way only", shadow.getNextStartedActivity());

        // no browser for the http page: the store app's market:// link
        shadowOf(app).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.example.store";
        storeApp.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, storeApp);
        home.findViewById(R.id.btn_rate).performClick();
        assertEquals(market.getData(), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void backShowsExitDialog() {
        MainActivity home = home();
        // Each back press shows a new dialog, so the latest dialog is fetched again after every
        // press.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Only the exit button finishes the activity; cancel and rate close the dialog and leave
        // the activity alive.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void resumeCountsOnlyWithNetwork() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences prefs = app.getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE);
        // setup() alone leaves the counter at 2, and a pause and resume adds one while the default
        // shadow network is connected.
        assertEquals(2, prefs.getInt("counter", 0));
        controller.pause().resume();
        assertEquals(3, prefs.getInt("counter", 0));
        // A null active network makes the next resume leave the counter unchanged at 3.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertEquals(3, prefs.getInt("counter", 0));
    }

    /**
     * Builds a promo entry whose banner is a file on the local server; the link is only compared,
     * never fetched.
     */
    private static PhotoItem entry(String base, int n) {
        PhotoItem item = new PhotoItem();
        item.name = "Promo " + n;
        item.banner = base + "/promo" + n + "_banner.png";
        item.link = "https://example.com/promo" + n;
        return item;
    }

    // taps the middle of the pager; returns the shown page's image and checks the link it opened
    private static ImageView tapPage(MainActivity home, UltraViewPager pager, String link) throws InterruptedException {
        ImageView shown = null;
        // Polls up to 100 times, 20 ms apart (about 2 s), because the banner loads over HTTP.
        // Idling the main looper delivers the finished load to the view.
        for (int i = 0; i < 100 && (shown == null || shown.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            View page = pager.viewPager.getChildAt(0);
            for (int c = 0; c < pager.viewPager.getChildCount(); c++) {
                View child = pager.viewPager.getChildAt(c);
                // The view pager also keeps neighbouring pages as children. The page whose left
                // edge equals the current scroll offset is the one on screen.
                if (child.getLeft() == pager.viewPager.getScrollX()) page = child;
            }
            shown = page.findViewById(R.id.iv_picture);
        }
        // A tap at the pager's centre hits the shown page, which should open that entry's link.
        tap(pager, pager.getWidth() / 2f, pager.getHeight() / 2f);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(link, open.getDataString());
        return shown;
    }

    private static int middle(Bitmap bitmap) {
        // The centre pixel is enough to tell which banner was decoded into the view.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void promoPagerShowsEntriesAndOpensTappedLink() throws Exception {
        // no entries: the static banner
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_show).getVisibility());
        // With adList empty, the static image shows and the pager layer stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.layer).getVisibility());

        server = AppListServer.start(0, "stubs/server/apps.json");
        // Entries must be in adList before the activity is built, because the layout choice is
        // asserted right after creation.
        SplashScreenActivity.adList.add(entry(server.baseUrl(), 1));
        SplashScreenActivity.adList.add(entry(server.baseUrl(), 2));
        home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        UltraViewPager pager = home.findViewById(R.id.ultra_viewpager);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layer).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.img_show).getVisibility());

        ImageView first = tapPage(home, pager, "https://example.com/promo1");
        Bitmap banner1 = BitmapFactory.decodeFile("stubs/server/promo1_banner.png");
        assertEquals(middle(banner1), middle(((BitmapDrawable) first.getDrawable()).getBitmap()));
        // auto-scroll moves to the next entry after 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ImageView second = tapPage(home, pager, "https://example.com/promo2");
        Bitmap banner2 = BitmapFactory.decodeFile("stubs/server/promo2_banner.png");
        assertEquals(middle(banner2), middle(((BitmapDrawable) second.getDrawable()).getBitmap()));
        // Checks that the two banners really differ, so the two pixel comparisons above can tell
        // the pages apart.
        assertTrue(middle(banner1) != middle(banner2));
    }
}
