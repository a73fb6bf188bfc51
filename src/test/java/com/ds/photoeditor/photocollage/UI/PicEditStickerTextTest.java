/*
 * Robolectric tests for stickers, text and added pictures in the editor. Each test opens a fixed
 * photo and enters Sticker, Text or AddPic from the tool strip. It handles the overlay through the
 * handle icons that editorView places when it is rendered, and uses helpers that map view points
 * to photo pixels and type into the text dialog. After Apply the sticker list must be empty, the
 * sticker must be baked into the current bitmap, and the mode must return to 1. AddPic is followed
 * through the gallery pick, MaskActivity and back.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.drag;
import static com.ds.photoeditor.photocollage.TestUtil.render;
import static com.ds.photoeditor.photocollage.TestUtil.tap;
import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static com.ds.photoeditor.photocollage.UI.PicEditActivityTest.loaded;
import static com.ds.photoeditor.photocollage.UI.PicEditActivityTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

import sticker.StickerAction;
import sticker.StickerDrawable;
import sticker.StickerItem;
import sticker.TextSticker;
import texteditor.TextEditorDialog;

@RunWith(RobolectricTestRunner.class)
public class PicEditStickerTextTest {

    // the editor as the home screen opens it: a 300x200 blue photo (red middle third) by path
    static PicEditActivity open() throws Exception {
        PicEditActivity a = PicEditActivityTest.open(TestMedia.write(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png", 300, 200, Color.BLUE));
        // Two seconds of looper time let delayed work and entry animations started by loading
        // finish before the test taps anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return a;
    }

    static StickerAction icon(PicEditActivity a, String name) {
        // Handle positions are set while drawing, so the view is rendered first. An unknown name
        // throws with that name.
        render(a.editorView); // places the sticker handles
        for (StickerAction i : a.editorView.icons) if (i.name.equals(name)) return i;
        throw new AssertionError(name);
    }

    // the photo pixel under a view point (the photo is drawn fit-centre)
    static int photoPixel(PicEditActivity a, PointF p) {
        Bitmap src = a.editorView.getCurrentBitmap();
        // Undoes the fit-centre placement. For example, a 600x600 view over the 300x200 photo
        // gives s = min(2, 3) = 2 and a top offset of (600 - 400) / 2 = 100, so view point (300,
        // 300) maps to photo pixel (150, 100).
        float s = Math.min(a.editorView.getWidth() / (float) src.getWidth(), a.editorView.getHeight() / (float) src.getHeight());
        return src.getPixel((int) ((p.x - (a.editorView.getWidth() - src.getWidth() * s) / 2) / s), (int) ((p.y - (a.editorView.getHeight() - src.getHeight() * s) / 2) / s));
    }

    // types into the open text dialog and taps Done; gives the text it showed
    static String type(PicEditActivity a, String text) {
        TextEditorDialog d = (TextEditorDialog) a.getSupportFragmentManager().findFragmentByTag("TextEditorDialogFragment");
        // Captures the text the dialog opened with before overwriting it, so edits can check that
        // the existing text was filled in.
        String shown = d.input.getText().toString();
        d.input.setText(text);
        d.getDialog().findViewById(R.id.editor_text_done).performClick();
        // Idling the looper lets Done's dismissal run before dismissed is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.dismissed);
        return shown;
    }

    static float size(StickerItem s) {
        float[] p = s.getMappedCorners();
        // Measures the distance between the first two mapped corners, which is one edge length in
        // view pixels, so it follows scaling but not moving.
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    @Test
    public void stickerFromPagerHandlesOpacityAndApply() throws Exception {
        PicEditActivity a = open();
        tool(a, "Sticker");
        // a tab tap turns the pager; a thumbnail of that page lands on the photo with the add-picture button
        ViewPager pager = a.findViewById(R.id.sticker_pager);
        ((RecyclerView) a.findViewById(R.id.sticker_tabs)).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // Thumbnails come from the page view at index 2 of the pager's pages. The same list is
        // reused after Sticker is reopened.
        RecyclerView thumbs = ((View) pager.pages.get(2)).findViewById(R.id.images_rv);
        thumbs.getChildAt(0).performClick();
        assertEquals(1, a.editorView.getStickers().size());
        assertEquals(View.VISIBLE, a.addPictureButton.getVisibility());

        // remove handle: no sticker left closes the sticker mode
        StickerAction remove = icon(a, "REMOVE");
        tap(a.editorView, remove.x, remove.y);
        assertTrue(a.editorView.getStickers().isEmpty());
        // Removing the last sticker ends the sticker mode on its own: currentMode goes back to 1
        // and the add-picture button hides.
        assertEquals(1, a.currentMode);
        assertEquals(View.GONE, a.addPictureButton.getVisibility());

        tool(a, "Sticker");
        thumbs.getChildAt(1).performClick();
        StickerDrawable s = (StickerDrawable) a.editorView.getStickers().get(0);
        // drag moves it, the align handle centres it again
        PointF c = s.getMappedCenter();
        drag(a.editorView, c.x, c.y, c.x + 30, c.y + 20);
        // A drag that starts on the sticker moves its centre by the same (30, 20), within 1 px.
        assertEquals(c.x + 30, s.getMappedCenter().x, 1);
        assertEquals(c.y + 20, s.getMappedCenter().y, 1);
        StickerAction align = icon(a, "ALIGN_HORIZONTALLY");
        tap(a.editorView, align.x, align.y);
        assertEquals(a.editorView.getWidth() / 2f, s.getMappedCenter().x, 1);
        // the zoom corner dragged outward scales the sticker about its centre
        c = s.getMappedCenter();
        float before = size(s);
        StickerAction zoom = icon(a, "ZOOM");
        // Drags the zoom handle to 1.5 times its distance from the centre, so the edge length
        // grows by 1.5 (within 2 px) and the centre does not move.
        drag(a.editorView, zoom.x, zoom.y, c.x + (zoom.x - c.x) * 1.5f, c.y + (zoom.y - c.y) * 1.5f);
        assertEquals(before * 1.5f, size(s), 2);
        assertEquals(c.x, s.getMappedCenter().x, 1);
        StickerAction flip = icon(a, "FLIP");
        tap(a.editorView, flip.x, flip.y);
        assertTrue(s.flippedHorizontally);

        // the opacity bar fades it on screen
        c = s.getMappedCenter();
        Bitmap art = ((BitmapDrawable) s.drawable).getBitmap();
        int stickerColor = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        int photo = photoPixel(a, c);
        // At full opacity the screen pixel at the centre is the sticker art's own centre pixel.
        assertEquals(stickerColor, render(a.editorView).getPixel((int) c.x, (int) c.y));
        ((SeekBar) a.findViewById(R.id.sb_sticker_opacity)).setProgress(128);
        int faded = render(a.editorView).getPixel((int) c.x, (int) c.y);
        assertNotEquals(stickerColor, faded);

        // Apply draws it into the photo at that opacity
        a.findViewById(R.id.apply_sticker).performClick();
        loaded(a);
        assertTrue(a.editorView.getStickers().isEmpty());
        int baked = photoPixel(a, c);
        assertNotEquals(photo, baked);
        // The baked pixel must match the faded screen pixel within 12 on red and blue, so Apply
        // uses the bar's opacity and not full strength.
        assertEquals(Color.red(faded), Color.red(baked), 12);
        assertEquals(Color.blue(faded), Color.blue(baked), 12);
        assertEquals(1, a.currentMode);
    }

    @Test
    public void typedTextEditedAndApplied() throws Exception {
        PicEditActivity a = open();
        Bitmap original = a.editorView.getCurrentBitmap();
        tool(a, "Text");
        type(a, "Hello");
        TextSticker first = (TextSticker) a.editorView.getStickers().get(0);
        assertEquals("Hello", first.styleInfo.text);

        // a double tap opens the editor on its text; Done replaces the sticker
        PointF c = first.getMappedCenter();
        tap(a.editorView, c.x, c.y);
        // Two taps on the sticker's centre count as a double tap and reopen the text dialog.
        tap(a.editorView, c.x, c.y);
        // The dialog reopens filled with "Hello", and Done replaces that sticker instead of adding
        // a second one.
        assertEquals("Hello", type(a, "Hello World"));
        assertEquals(1, a.editorView.getStickers().size());
        TextSticker edited = (TextSticker) a.editorView.getStickers().get(0);
        assertEquals("Hello World", edited.styleInfo.text);
        assertTrue(edited.visible);

        // Apply bakes the white text into the photo where the sticker was
        c = edited.getMappedCenter();
        float[] p = edited.getMappedCorners();
        a.findViewById(R.id.apply_text).performClick();
        loaded(a);
        assertTrue(a.editorView.getStickers().isEmpty());
        int white = 0;
        // Samples every second view pixel along the centre row between the first two corners' x
        // values. More than 3 near-white photo pixels shows the text was drawn in.
        for (float x = p[0]; x < p[2]; x += 2) {
            int px = photoPixel(a, new PointF(x, c.y));
            if (Color.red(px) > 200 && Color.green(px) > 200 && Color.blue(px) > 200) white++;
        }
        assertTrue(white > 3);
        assertNotEquals(original, a.editorView.getCurrentBitmap());

        // a text not applied is dropped by back
        Bitmap applied = a.editorView.getCurrentBitmap();
        tool(a, "Text");
        type(a, "gone");
        // Back in text mode throws away the unapplied sticker. The bitmap stays the same object,
        // and the editor stays open.
        a.onBackPressed();
        assertTrue(a.editorView.getStickers().isEmpty());
        assertSame(applied, a.editorView.getCurrentBitmap());
        assertFalse(a.isFinishing());
    }

    @Test
    public void addPicGoesThroughGalleryAndMaskAndComesBackAsSticker() throws Exception {
        TestMedia.install();
        File picked = TestMedia.add(new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM"), "picked.png", 120, 120, Color.GREEN);
        PicEditActivity a = open();
        tool(a, "AddPic");
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The gallery is asked for any image type with request code 1.
        assertEquals(1, pick.requestCode);

        // the gallery answers with a content Uri of the picked image
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        ShadowActivity.IntentForResult mask = sa.getNextStartedActivityForResult();
        assertEquals(MaskActivity.class.getName(), mask.intent.getComponent().getClassName());
        assertEquals(picked.getAbsolutePath(), mask.intent.getStringExtra("picPath"));
        // The default of true means this only passes if the editor sets fromCollage to false.
        assertFalse(mask.intent.getBooleanExtra("fromCollage", true));
        assertEquals(1001, mask.requestCode);

        // the mask screen cuts its shape and finishes with RESULT_OK
        MaskActivity m = Robolectric.buildActivity(MaskActivity.class, mask.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        m.findViewById(R.id.img_test).performClick();
        // The mask screen finishes on its own after img_test is tapped, so the test waits for
        // that.
        waitFor(m::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        sa.receiveResult(mask.intent, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        assertEquals(1, a.editorView.getStickers().size());
        StickerDrawable s = (StickerDrawable) a.editorView.getStickers().get(0);
        // The sticker draws the very bitmap MaskActivity left in its static resultBitmap.
        assertSame(MaskActivity.resultBitmap, ((BitmapDrawable) s.drawable).getBitmap());
        assertEquals(View.VISIBLE, a.addPictureButton.getVisibility());
    }
}
