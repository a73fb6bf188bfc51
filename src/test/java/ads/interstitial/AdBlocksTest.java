/*
 * Robolectric test that opens the home screen and six other screens, backed by a local test server
 * and two promo entries. It then checks each screen's ad or promo block under three mediation
 * values: "google", "custom" and anything else. Each non-home screen has six view ids in a fixed
 * order, so one loop checks them all, while home is checked by its own ids. setUp creates the two
 * images the screens open with. tearDown restores the static promo list and mediation settings
 * that serve changes, because these statics outlive a single test.
 */
package ads.interstitial;

import static com.ds.photoeditor.photocollage.TestUtil.settle;
import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.ds.photoeditor.photocollage.UI.MaskActivity;
import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;
import com.ds.photoeditor.photocollage.UI.SaveShareActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import model.PhotoItem;
import server.AppListServer;

/** The ad / promo block of every screen under each InterstitialManager.mediationSource. */
@RunWith(RobolectricTestRunner.class)
public class AdBlocksTest {
    // per screen: ad area, loading label, custom block, promo image, promo title, promo link control
    private static final int[] PICKER = {R.id.banner_container, R.id.ad_hint_text, R.id.custom_ad_container, R.id.ad_image, R.id.ad_title, R.id.custombtn};
    private static final int[] COLLAGE = {R.id.grid_ad_container, R.id.grid_ad_label, R.id.grid_custom_ad, R.id.grid_ad_image, R.id.grid_ad_title, R.id.grid_ad_install};
    private static final int[] EDITOR = {R.id.ad_area, R.id.ad_notice, R.id.ad_custom_layout, R.id.ad_custom_image, R.id.ad_custom_title, R.id.ad_custom_action};
    private static final int[] MASK = {R.id.fl_ad_editor_container, R.id.native_ad_label, R.id.customAdLayout, R.id.iv_ads, R.id.tv_name, R.id.tv_install};

    private final Application app = RuntimeEnvironment.getApplication();
    private AppListServer server;
    /**
     * a is a blue landscape 120 × 90 image and b a green portrait 90 × 120 one, so the two inputs
     * differ in both shape and colour.
     */
    private File a, b;

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        File dir = new File(app.getCacheDir(), "Pictures");
        a = TestMedia.add(dir, "a.png", 120, 90, Color.BLUE);
        b = TestMedia.add(dir, "b.png", 90, 120, Color.GREEN);
        // URLs are built from server.baseUrl(), so the test does not depend on the port passed
        // here.
        server = AppListServer.start(0, "stubs/server/apps_custom.json");
    }

    @After
    public void tearDown() {
        server.stop();
        // Static state survives between tests in the same JVM, so it is reset here to "google" and
        // "true".
        SplashScreenActivity.adList.clear();
        InterstitialManager.mediationSource = "google";
        InterstitialManager.homeNativeAdFlag = "true";
    }

    // as SplashLoadCallback fills them from the server's two entries
    private void serve(String mediation) {
        // Entries are built directly rather than through the splash screen. Their icon and banner
        // URLs point at the test server, so the images load from it.
        String[] names = {"Promo One", "Promo Two"};
        for (int n = 1; n <= 2; n++) {
            PhotoItem item = new PhotoItem();
            item.name = names[n - 1];
            item.icon = server.baseUrl() + "/promo" + n + "_icon.png";
            item.banner = server.baseUrl() + "/promo" + n + "_banner.png";
            // The links differ only at the end, so a click can be traced back to its entry.
            item.link = "https://play.google.com/store/apps/details?id=com.example.promo." + (n == 1 ? "one" : "two");
            SplashScreenActivity.adList.add(item);
        }
        InterstitialManager.mediationSource = mediation;
        InterstitialManager.homeNativeAdFlag = "true";
    }

    // opens the screen; an exception the code catches and prints counts as an error too
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // While the screen starts, stderr is swapped for a buffer so that caught and printed
        // exceptions can be detected.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            // setup drives the activity through create, start and resume, and visible attaches its
            // window. settle then lets work posted during startup run before any checks.
            T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            settle();
            return activity;
        } finally {
            // System.err is restored in finally, before the assertion, so even a failing check
            // leaves stderr working for later tests.
            System.setErr(err);
            // The failure message includes everything the screen printed, which helps locate the
            // exception.
            assertFalse(type.getSimpleName() + ": " + printed, printed.toString().contains("Exception"));
        }
    }

    // Home first, then picker, collage, editor, mask, album, share, each with its ids
    private Object[][] screens() throws InterruptedException {
        Intent picker = new Intent(app, PickGridImageActivity.class).putExtra("Activity", "collage")
                .putExtra("KEY_LIMIT_MAX_IMAGE", 10).putExtra("KEY_LIMIT_MIN_IMAGE", 2);
        Intent collage = new Intent(app, GridCollegeActivity.class)
                .putStringArrayListExtra("KEY_DATA_RESULT", new ArrayList<>(Arrays.asList(a.getPath(), b.getPath())));
        // Home has no id set because it is checked separately. The album screen is checked with
        // the mask ids and the share screen with the editor ids.
        return new Object[][]{
                {open(MainActivity.class, null), null},
                {open(PickGridImageActivity.class, picker), PICKER},
                {open(GridCollegeActivity.class, collage), COLLAGE},
                {open(PicEditActivity.class, new Intent(app, PicEditActivity.class).putExtra("SELECTED_PHOTOS", a.getPath())), EDITOR},
                {open(MaskActivity.class, new Intent(app, MaskActivity.class).putExtra("picPath", a.getPath())), MASK},
                {open(MyAlbumActivity.class, null), MASK},
                {open(SaveShareActivity.class, new Intent(app, SaveShareActivity.class).putExtra("path", a.getPath())), EDITOR}};
    }

    private static int shown(Activity activity, int id) {
        // Returns VISIBLE, INVISIBLE or GONE. A missing id throws, which fails the test.
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void googleLoadsFailAndEachScreenRunsItsFailureBranch() throws Exception {
        serve("google");
        // All seven screens open before any check, so an exception printed by any of them fails
        // the test first.
        Object[][] screens = screens();
        Activity home = (Activity) screens[0][0];
        assertEquals(View.VISIBLE, shown(home, R.id.native_ad_container));
        assertEquals(View.GONE, shown(home, R.id.shimmerFrameLayout0));
        for (int s = 1; s < screens.length; s++) {
            Activity activity = (Activity) screens[s][0];
            int[] ids = (int[]) screens[s][1];
            // The label hidden and the custom block shown is the failure branch every screen takes
            // when the banner does not load.
            assertEquals(activity.getLocalClassName(), View.GONE, shown(activity, ids[1]));
            assertEquals(activity.getLocalClassName(), View.VISIBLE, shown(activity, ids[2]));
        }
        // the share screen's banner-failed callback hides its ad area
        assertEquals(View.GONE, shown((Activity) screens[6][0], R.id.ad_area));
    }

    @Test
    public void customShowsARandomPromoWhoseLinkOpens() throws Exception {
        serve("custom");
        Object[][] screens = screens();
        Activity home = (Activity) screens[0][0];
        assertEquals(View.VISIBLE, shown(home, R.id.native_ad_container));
        assertEquals(View.GONE, shown(home, R.id.shimmerFrameLayout0));
        assertEquals(View.VISIBLE, shown(home, R.id.layer));
        for (int s = 1; s < screens.length; s++) {
            Activity activity = (Activity) screens[s][0];
            int[] ids = (int[]) screens[s][1];
            String name = activity.getLocalClassName();
            assertEquals(name, View.GONE, shown(activity, ids[1]));
            assertEquals(name, View.VISIBLE, shown(activity, ids[2]));
            // The promo is chosen at random, so the shown title decides which entry to check:
            // "Promo One" is index 0, and anything else is 1.
            int n = ((TextView) activity.findViewById(ids[4])).getText().toString().equals("Promo One") ? 0 : 1;
            PhotoItem entry = SplashScreenActivity.adList.get(n);
            assertEquals(name, entry.name, ((TextView) activity.findViewById(ids[4])).getText().toString());
            ImageView image = activity.findViewById(ids[3]);
            // Images load asynchronously from the server, so the test waits until a drawable is
            // set.
            waitFor(() -> image.getDrawable() != null);
            // The expected icon is read from the stub folder by the entry's number, n + 1.
            // Comparing only the centre pixel tells the two icons apart even after scaling.
            Bitmap icon = BitmapFactory.decodeFile("stubs/server/promo" + (n + 1) + "_icon.png");
            Bitmap got = ((BitmapDrawable) image.getDrawable()).getBitmap();
            assertEquals(name, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2), got.getPixel(got.getWidth() / 2, got.getHeight() / 2));

            activity.findViewById(ids[5]).performClick();
            // Returns null when nothing was started, which the next assertion reports with the
            // screen's name.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertNotNull(name, view);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(entry.link, view.getDataString());
        }
    }

    @Test
    public void anyOtherValueHidesTheBlock() throws Exception {
        serve("none");
        Object[][] screens = screens();
        Activity home = (Activity) screens[0][0];
        // With any other value, home shows its placeholder image and the image view instead of the
        // promo layer.
        assertNotNull(((ImageView) home.findViewById(R.id.placeholder_imageview)).getDrawable());
        assertEquals(View.VISIBLE, shown(home, R.id.native_ad_container));
        assertEquals(View.GONE, shown(home, R.id.shimmerFrameLayout0));
        assertEquals(View.GONE, shown(home, R.id.layer));
        assertEquals(View.VISIBLE, shown(home, R.id.img_show));
        for (int s = 1; s < screens.length; s++) {
            Activity activity = (Activity) screens[s][0];
            // For every non-home screen, ids[0], the whole ad area, must be hidden.
            assertEquals(activity.getLocalClassName(), View.GONE, shown(activity, ((int[]) screens[s][1])[0]));
        }
    }
}
