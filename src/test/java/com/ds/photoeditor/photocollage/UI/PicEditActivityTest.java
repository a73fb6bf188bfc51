/*
 * Robolectric tests for the single-photo editor, PicEditActivity. Every test opens the editor on a
 * photo path passed as the SELECTED_PHOTOS extra and waits for the loading overlay to hide.
 * Drivers then tap tools on the tool strip by label, find dialog fragments by tag and read
 * currentMode. The tests cover the route from home through the picker into the editor, EXIF-aware
 * loading, what each tool opens, how back depends on the mode, and saving to the album. The static
 * helpers open, loaded and tool are shared with PicEditDrawToolsTest and PicEditStickerTextTest.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.settle;
import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ds.photoeditor.photocollage.Module.EditorPicImage.PhotoPick_Activity;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterViewAdapter;
import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.editor.menu.SplashDialogFragment;
import brush.LayerCanvasView;
import utils.AlbumStorage;

@RunWith(RobolectricTestRunner.class)
public class PicEditActivityTest {
    /**
     * Test photos are written under the app cache directory, in a Pictures folder.
     */
    static final File DIR = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Pictures");

    // the editor with its photo loaded (loading overlay gone)
    static PicEditActivity open(Intent intent) throws InterruptedException {
        // visible() attaches the window so the editor view gets a real size. The wait needs both
        // the overlay hidden and a bitmap present, because either one alone can be true before
        // loading ends.
        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, intent).setup().visible().get();
        waitFor(() -> editor.loadingOverlay.getVisibility() == View.GONE && editor.editorView.getCurrentBitmap() != null);
        return editor;
    }

    // runs the editor's background task until its loading overlay hides
    static void loaded(PicEditActivity editor) throws InterruptedException {
        // The looper is idled first so main-thread callbacks queued by the background task run
        // before the overlay is polled.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> editor.loadingOverlay.getVisibility() == View.GONE);
    }

    static PicEditActivity open(File photo) throws InterruptedException {
        // Builds the same intent the home screen sends: an explicit PicEditActivity intent with
        // the photo's absolute path under SELECTED_PHOTOS.
        return open(new Intent(RuntimeEnvironment.getApplication(), PicEditActivity.class).putExtra("SELECTED_PHOTOS", photo.getAbsolutePath()));
    }

    // taps a tool of the strip by its label
    static void tool(PicEditActivity editor, String label) throws InterruptedException {
        // Only children that are currently attached are searched, so every tool used here must be
        // on screen. getText returns a CharSequence, which is why contentEquals is used instead of
        // equals.
        for (int i = 0; i < editor.toolList.getChildCount(); i++) {
            View row = editor.toolList.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_tool_label)).getText())) {
                row.findViewById(R.id.tool_click_area).performClick();
                // settle lets the mode change, its dialogs and its animations run before the
                // caller checks anything.
                settle();
                return;
            }
        }
        // A misspelled or off-screen label fails loudly instead of passing silently.
        throw new AssertionError("no tool " + label);
    }

    static boolean shown(PicEditActivity editor, String tag) {
        DialogFragment f = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns false when the fragment is absent or has not yet built its dialog, as well as
        // when the dialog has been hidden.
        return f != null && f.getDialog() != null && f.getDialog().isShowing();
    }

    @Test
    public void pickedPhotoOpensInEditor() throws Exception {
        TestMedia.install();
        File photo = TestMedia.add(DIR, "a.png", 60, 40, Color.BLUE);
        // READ_MEDIA_IMAGES is granted before home is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_new).performClick();
        // Tapping New starts the picker for a result; the captured intent is used to build the
        // picker activity by hand.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        PhotoPick_Activity picker = Robolectric.buildActivity(PhotoPick_Activity.class, pick.intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) picker.findViewById(R.id.pick_grid)).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's result back to home, which then starts the editor. That next started
        // intent is checked below.
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PicEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), started.getStringExtra("SELECTED_PHOTOS"));
        PicEditActivity editor = open(started);
        assertEquals(View.VISIBLE, editor.editorView.getVisibility());
        Bitmap shown = editor.editorView.getCurrentBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(40, shown.getHeight());
        // Pixel (30, 20) is the centre of the 60x40 photo and is red, while (2, 2) near the corner
        // is blue. Together they show the bitmap is the photo itself, not scaled or cropped.
        assertEquals(Color.RED, shown.getPixel(30, 20));
        assertEquals(Color.BLUE, shown.getPixel(2, 2));
        assertTrue(editor.editorView.getHeight() > 0);
        // Once loading is done the window must accept touches again.
        assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The strip has 13 tool rows, and the icon check on index 12 shows the last row is bound
        // too.
        assertEquals(13, editor.toolList.getChildCount());
        assertNotNull(((ImageView) editor.toolList.getChildAt(12).findViewById(R.id.iv_tool_icon)).getDrawable());

        // a large photo turned by EXIF: at most 1280 px, upright
        File big = TestMedia.write(DIR, "big.jpg", 2000, 1000, Color.BLUE);
        ExifInterface exif = new ExifInterface(big.getAbsolutePath());
        // ORIENTATION_ROTATE_90 on a 2000x1000 JPEG means upright it is 1000x2000. Scaling the
        // long side down to 1280 gives 1000 * 1280 / 2000 = 640 wide and 1280 tall, the sizes
        // asserted next.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
        exif.saveAttributes();
        Bitmap turned = open(big).editorView.getCurrentBitmap();
        assertEquals(640, turned.getWidth());
        assertEquals(1280, turned.getHeight());
        // the same photo picked for request 123 replaces the shown one, turned the same way
        editor.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        Bitmap picked = editor.editorView.getCurrentBitmap();
        assertEquals(640, picked.getWidth());
        assertEquals(1280, picked.getHeight());
    }

    @Test
    public void toolStripOpensEachMode() throws Exception {
        PicEditActivity editor = open(TestMedia.write(DIR, "t.png", 60, 40, Color.BLUE));
        tool(editor, "Crop");
        // Crop sets currentMode to 7 and shows the dialog tagged Crop_Fragment.
        assertEquals(7, editor.currentMode);
        assertTrue(shown(editor, "Crop_Fragment"));
        tool(editor, "Adjust");
        assertEquals(View.VISIBLE, editor.compareAdjustButton.getVisibility());
        assertTrue(editor.editorView.getGLSurfaceView().config.startsWith("@adjust brightness"));
        // One second of looper time lets the top panel's entry animation finish, so its resting
        // translation of 0 and alpha of 1 can be asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(editor.topPanel.getHeight() > 0);
        assertEquals(0f, editor.topPanel.getTranslationY(), 0f);
        assertEquals(1f, editor.topPanel.getAlpha(), 0f);
        tool(editor, "Filter");
        assertTrue(editor.filterList.getAdapter() instanceof FilterViewAdapter);
        assertEquals(View.VISIBLE, editor.compareFilterButton.getVisibility());
        tool(editor, "Overlay");
        assertTrue(editor.overlayList.getAdapter() instanceof FilterViewAdapter);
        assertEquals(View.VISIBLE, editor.compareOverlayButton.getVisibility());
        // The editor view is locked by hand so the next check shows that choosing Sticker unlocks
        // it.
        editor.editorView.setLocked(true);
        tool(editor, "Sticker");
        assertFalse(editor.editorView.locked);
        tool(editor, "Text");
        assertTrue(shown(editor, "TextEditorDialogFragment"));
        assertEquals(View.VISIBLE, editor.addTextButton.getVisibility());
        tool(editor, "Fit");
        assertTrue(shown(editor, "BlurLoadingDialog"));
        tool(editor, "Splash");
        assertTrue(shown(editor, "SplashDialog"));
        SplashDialogFragment splash = (SplashDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("SplashDialog");
        // Splash and Blur use the same SplashDialog tag and differ only in splashMode. Splash is
        // dismissed first so the lookup after Blur finds Blur's fragment with splashMode false.
        assertTrue(splash.splashMode);
        splash.dismiss();
        tool(editor, "Blur");
        assertFalse(((SplashDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("SplashDialog")).splashMode);
        tool(editor, "Brush");
        assertTrue(((LayerCanvasView) editor.brushController.brushDrawingView).drawingEnabled);
        tool(editor, "Mosaic");
        assertTrue(shown(editor, "MosaicLoadingDialog"));
        tool(editor, "Sketch");
        assertTrue(editor.activeDialog.isShowing());
        assertNotNull(editor.activeDialog.findViewById(R.id.btn_sketch));
        tool(editor, "AddPic");
        // AddPic sets currentMode to 16.
        assertEquals(16, editor.currentMode);
    }

    @Test
    public void backFollowsTheMode() throws Exception {
        File photo = TestMedia.write(DIR, "b.png", 60, 40, Color.BLUE);
        PicEditActivity editor = open(photo);
        // panel modes close back to the strip
        for (String label : new String[]{"Adjust", "Filter", "Overlay", "Sticker", "Text", "Brush"}) {
            tool(editor, label);
            editor.findViewById(R.id.btn_editor_back).performClick();
            assertEquals(label, 1, editor.currentMode);
            assertFalse(editor.isFinishing());
        }
        // these ask first: cancel stays, exit closes
        for (String label : new String[]{"Crop", "Splash", "Blur", "Mosaic", "AddPic", "Sketch"}) {
            tool(editor, label);
            // Resetting the shadow here ensures getLatestDialog returns the back-press prompt and
            // not a dialog the tool itself opened, such as Sketch's chooser.
            ShadowDialog.reset();
            editor.findViewById(R.id.btn_editor_back).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertNotNull(label, ask.findViewById(R.id.btn_dialog_yes));
            ask.findViewById(R.id.btn_dialog_no).performClick();
            assertFalse(ask.isShowing());
            assertFalse(editor.isFinishing());
        }
        ShadowDialog.getLatestDialog().dismiss();
        // From mode 1, a back press asks to leave. Confirming finishes the editor and resets
        // currentMode to 0.
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(0, editor.currentMode);

        // nothing open, or Fit: back closes the editor; mode 0 ignores it
        PicEditActivity plain = open(photo);
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
        PicEditActivity fit = open(photo);
        tool(fit, "Fit");
        fit.onBackPressed();
        assertTrue(fit.isFinishing());
        PicEditActivity zero = open(photo);
        // currentMode is forced to 0 to show that a back press in that mode does nothing.
        zero.currentMode = 0;
        zero.onBackPressed();
        assertFalse(zero.isFinishing());
    }

    @Test
    public void saveWritesAlbumFileAndOpensShare() throws Exception {
        PicEditActivity editor = open(TestMedia.write(DIR, "s.png", 60, 40, Color.BLUE));
        editor.findViewById(R.id.btn_save).performClick();
        // Saving completes off the main thread, so the test polls for the started activity instead
        // of reading it straight away.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("path"));
        // The saved file lands directly in the album directory that MyAlbumActivity lists.
        assertEquals(new File(AlbumStorage.getAlbumPath()), saved.getParentFile());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(60, written.getWidth());
        assertEquals(Color.RED, written.getPixel(30, 20));
        assertEquals(View.GONE, editor.loadingOverlay.getVisibility());

        // storage permission (request 52): a denial saves nothing, a grant saves
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request 52 with WRITE_EXTERNAL_STORAGE denied must start nothing. settle gives any
        // wrongly started save time to show up before the null check.
        editor.onRequestPermissionsResult(52, perms, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Granting through the same callback runs the save again and opens the share screen on a
        // file that exists.
        editor.onRequestPermissionsResult(52, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertTrue(new File(shadowOf(editor).getNextStartedActivity().getStringExtra("path")).exists());
    }
}
