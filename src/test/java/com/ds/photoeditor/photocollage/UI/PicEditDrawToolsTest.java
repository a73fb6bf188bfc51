/*
 * Robolectric tests for the editor's painting tools: Brush, Splash, Blur, Mosaic and Sketch. Each
 * test opens the 300x200 blue photo with a red middle through PicEditStickerTextTest.open. It
 * picks a tool by label, finds that tool's dialog fragment by tag once loading has finished, and
 * drives it with simulated drags. It then compares rendered or applied pixels against the photo,
 * and undo and redo are checked on stroke counts through their visible effect. Apply must always
 * write the result back into editorView's current bitmap and return to mode 1.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.drag;
import static com.ds.photoeditor.photocollage.TestUtil.render;
import static com.ds.photoeditor.photocollage.TestUtil.settle;
import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static com.ds.photoeditor.photocollage.UI.PicEditActivityTest.loaded;
import static com.ds.photoeditor.photocollage.UI.PicEditActivityTest.tool;
import static com.ds.photoeditor.photocollage.UI.PicEditStickerTextTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ds.photoeditor.photocollage.Module.Mosaic.MosaicView;
import com.ds.photoeditor.photocollage.Module.Splash.SplashView;
import com.ds.photoeditor.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.editor.menu.SplashDialogFragment;
import brush.LayerCanvasView;
import mosaic.MosaicLoadingDialog;
import sketch.SketchSquareDialog;

@RunWith(RobolectricTestRunner.class)
public class PicEditDrawToolsTest {

    static DialogFragment fragment(PicEditActivity a, String tag) throws InterruptedException {
        // The tool dialogs are added only after the editor's background loading ends, so the test
        // waits before the tag lookup. A missing fragment then fails and names its tag.
        loaded(a);
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f;
    }

    static boolean grey(int c) {
        // Counts a colour as grey when red, green and blue lie within 12 of each other. For
        // example, (120, 125, 130) passes, but pure blue (0, 0, 255) and pure red fail.
        return Math.abs(Color.red(c) - Color.green(c)) < 12 && Math.abs(Color.green(c) - Color.blue(c)) < 12;
    }

    // where the shown picture lies in a fit-centre view
    static RectF imageRect(SplashView v) {
        // Starts from the drawable's intrinsic size and maps it through the image matrix to get
        // the picture's bounds in view pixels. Drags and reads in this view then target places on
        // the photo, not blank margins.
        RectF r = new RectF(0, 0, v.getDrawable().getIntrinsicWidth(), v.getDrawable().getIntrinsicHeight());
        v.getImageMatrix().mapRect(r);
        return r;
    }

    @Test
    public void brushStrokesUndoRedoAndApply() throws Exception {
        PicEditActivity a = open();
        tool(a, "Brush");
        LayerCanvasView canvas = a.editorView.getBrushDrawingView();
        int w = canvas.getWidth(), h = canvas.getHeight();
        // a green colour stroke along the top quarter, magic stamps along the bottom quarter
        a.brushToolList.getChildAt(5).performClick();
        // Drags go to editorView but pixels are read from its brush canvas. The test uses the same
        // coordinates for both.
        drag(a.editorView, 40, h / 4f, w - 40, h / 4f);
        Bitmap shown = render(canvas);
        assertEquals(Color.parseColor("#4CAF50"), shown.getPixel(w / 2, h / 4));
        // The canvas holds strokes only, so half height, between the two strokes, stays fully
        // transparent.
        assertEquals(0, shown.getPixel(w / 2, h / 2));
        a.findViewById(R.id.tab_magic).performClick();
        drag(a.editorView, 40, 3 * h / 4f, w - 40, 3 * h / 4f);
        assertNotEquals(0, Color.alpha(render(canvas).getPixel(40, 3 * h / 4)));

        // undo takes whole strokes off, newest first; redo puts them back
        a.findViewById(R.id.btn_undo).performClick();
        shown = render(canvas);
        assertEquals(0, shown.getPixel(40, 3 * h / 4));
        assertEquals(Color.parseColor("#4CAF50"), shown.getPixel(w / 2, h / 4));
        a.findViewById(R.id.btn_undo).performClick();
        assertEquals(0, render(canvas).getPixel(w / 2, h / 4));
        a.findViewById(R.id.btn_redo).performClick();
        // Two redos put back both strokes in their original order.
        a.findViewById(R.id.btn_redo).performClick();
        shown = render(canvas);
        assertEquals(Color.parseColor("#4CAF50"), shown.getPixel(w / 2, h / 4));
        assertNotEquals(0, Color.alpha(shown.getPixel(40, 3 * h / 4)));

        // Apply flattens photo and strokes into the editor's bitmap; the photo stays elsewhere
        a.findViewById(R.id.apply_brush).performClick();
        loaded(a);
        Bitmap result = a.editorView.getCurrentBitmap();
        assertEquals(Color.parseColor("#4CAF50"), result.getPixel(w / 2, h / 4));
        // The magic stroke's baked pixel must equal what the canvas showed before Apply.
        assertEquals(shown.getPixel(40, 3 * h / 4), result.getPixel(40, 3 * h / 4));
        // Away from the strokes the photo shows through unchanged: red in the middle and blue at
        // the left edge.
        assertEquals(Color.RED, result.getPixel(w / 2, h / 2));
        assertEquals(Color.BLUE, result.getPixel(10, h / 2));
        // Apply clears the stroke list so the next Brush session starts blank.
        assertTrue(canvas.strokes.isEmpty());
        assertEquals(1, a.currentMode);
        // the brush panel slides away and the tool strip comes back, as after Cancel
        settle();
        assertTrue(a.brushOptionsPanel.getHeight() > 0);
        // A translation equal to its own height means the brush panel has slid fully out of view.
        assertEquals(a.brushOptionsPanel.getHeight(), a.brushOptionsPanel.getTranslationY(), 0f);
        assertEquals(0f, a.toolList.getTranslationY(), 0f);
    }

    @Test
    public void splashShapeAndBlurDrawWithUndoRedo() throws Exception {
        PicEditActivity a = open();
        Bitmap photo = a.editorView.getCurrentBitmap();
        tool(a, "Splash");
        SplashDialogFragment splash = (SplashDialogFragment) fragment(a, "SplashDialog");
        // first open: the shape guide; its OK is remembered
        Dialog hint = ShadowDialog.getLatestDialog();
        // The shape guide opens only the first time. Its OK stores false under first_shape_splash
        // in the PHOTO_EDITOR_PRO_2019 preferences.
        hint.findViewById(R.id.editor2_hint_ok).performClick();
        assertFalse(a.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_shape_splash", true));
        // shape mode: the colour shape moves from the middle to the left
        SplashView view = splash.splashView;
        RectF r = imageRect(view);
        // Moves the shape from the picture's centre to 15% of its width. On the 300 px photo that
        // is column 45, which is why (45, 100) stays blue while columns 150 and 280 turn grey.
        drag(view, r.centerX(), r.centerY(), r.left + r.width() * 0.15f, r.centerY());
        splash.getDialog().findViewById(R.id.editor2_splash_apply).performClick();
        Bitmap result = a.editorView.getCurrentBitmap();
        assertEquals(photo.getWidth(), result.getWidth());
        assertEquals(Color.BLUE, result.getPixel(45, 100));
        assertTrue(grey(result.getPixel(150, 100)));
        assertTrue(grey(result.getPixel(280, 100)));

        // Blur, draw mode: the finger paints the sharp photo through the blurred one
        photo = result;
        tool(a, "Blur");
        SplashDialogFragment blur = (SplashDialogFragment) fragment(a, "SplashDialog");
        // Blur shows two guides, one when the tool opens and one when the draw tab opens. The
        // second sets first_draw_blur to false.
        ShadowDialog.getLatestDialog().findViewById(R.id.editor2_hint_ok).performClick();
        blur.getDialog().findViewById(R.id.editor2_splash_draw_tab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.editor2_hint_ok).performClick();
        assertFalse(a.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_draw_blur", true));
        view = blur.splashView;
        r = imageRect(view);
        // view points of the photo's colour edges: column 100 on row 100, row 66 on column 150
        float y = r.top + r.height() / 2, ex = r.left + r.width() * 100.5f / 300, x = r.centerX(), ey = r.top + r.height() * 66.5f / 200;
        // The horizontal stroke across row 100 crosses the column 100 edge. The vertical stroke
        // down column 150 crosses row 66, and the view pixel is saved after each stroke.
        drag(view, r.left + 5, y, r.right - 5, y);
        int edge = render(view).getPixel((int) ex, (int) y);
        drag(view, x, r.top + 5, x, r.bottom - 5);
        int sharp = render(view).getPixel((int) x, (int) ey);
        View undo = blur.getDialog().findViewById(R.id.editor2_splash_undo);
        // Undo drops only the newer vertical stroke. The edge pixel from the first stroke is
        // unchanged and the row 66 pixel goes back to being blurred.
        undo.performClick();
        Bitmap shown = render(view);
        assertEquals(edge, shown.getPixel((int) ex, (int) y));
        assertNotEquals(sharp, shown.getPixel((int) x, (int) ey));
        blur.getDialog().findViewById(R.id.editor2_splash_redo).performClick();
        assertEquals(sharp, render(view).getPixel((int) x, (int) ey));
        // The vertical stroke is undone again before Apply, so only the horizontal stroke reaches
        // the result.
        undo.performClick();
        blur.getDialog().findViewById(R.id.editor2_splash_apply).performClick();
        result = a.editorView.getCurrentBitmap();
        // Painted pixels on row 100 match the photo exactly. (150, 66) was not painted, so it
        // keeps the blur and differs.
        assertEquals(photo.getPixel(99, 100), result.getPixel(99, 100));
        assertEquals(photo.getPixel(100, 100), result.getPixel(100, 100));
        assertNotEquals(photo.getPixel(150, 66), result.getPixel(150, 66));
        assertEquals(1, a.currentMode);
    }

    @Test
    public void mosaicPaintsPixelationAtPhotoSize() throws Exception {
        PicEditActivity a = open();
        Bitmap photo = a.editorView.getCurrentBitmap();
        tool(a, "Mosaic");
        MosaicLoadingDialog d = (MosaicLoadingDialog) fragment(a, "MosaicLoadingDialog");
        MosaicView view = d.mosaicView;
        int w = view.getWidth(), h = view.getHeight();
        // a stroke along the red square's top edge (photo row 66)
        drag(view, 5, h * 66f / 200, w - 5, h * 66f / 200);
        d.getDialog().findViewById(R.id.editor2_tool_apply).performClick();
        // Apply finishes off the main thread, so the test waits until the dialog reports it has
        // been dismissed.
        waitFor(() -> d.dismissed);
        Bitmap result = a.editorView.getCurrentBitmap();
        assertEquals(photo.getWidth(), result.getWidth());
        assertEquals(photo.getHeight(), result.getHeight());
        int changed = 0;
        // Starting 10 px in from each side skips the stroke's ends. Rows 60 to 71 around row 66
        // must equal the dialog's pixelated bitmap at full photo size, and row 133 further down
        // must keep the original photo.
        for (int x = 10; x < photo.getWidth() - 10; x++) {
            for (int y = 60; y < 72; y++) {
                assertEquals(d.filteredBitmap.getPixel(x, y), result.getPixel(x, y));
                if (photo.getPixel(x, y) != result.getPixel(x, y)) changed++;
            }
            assertEquals(photo.getPixel(x, 133), result.getPixel(x, 133));
        }
        // At least one pixel must differ, or the pixelated copy could just be the photo.
        assertTrue(changed > 0);
    }

    @Test
    public void sketchSquareAndSketchBackground() throws Exception {
        PicEditActivity a = open();
        Bitmap photo = a.editorView.getCurrentBitmap();
        tool(a, "Sketch");
        // The Sketch tool opens a chooser dialog. btn_sketch picks the square variant and
        // btn_sketch_background, used later, picks the background variant.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sketch).performClick();
        SketchSquareDialog d = (SketchSquareDialog) fragment(a, "SketchSquareFragment");
        d.getDialog().findViewById(R.id.editor2_splash_apply).performClick();
        loaded(a);
        // the sketch shows in the middle square, the photo around it
        Bitmap result = a.editorView.getCurrentBitmap();
        assertEquals(d.sketchBitmap.getPixel(150, 100), result.getPixel(150, 100));
        assertEquals(photo.getPixel(5, 5), result.getPixel(5, 5));
        // The square's centre is grey, so the sketch really replaced the red.
        assertTrue(grey(result.getPixel(150, 100)));

        tool(a, "Sketch");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sketch_background).performClick();
        d = (SketchSquareDialog) fragment(a, "SketchSquareBackgroundFragment");
        d.getDialog().findViewById(R.id.editor2_splash_apply).performClick();
        loaded(a);
        Bitmap second = a.editorView.getCurrentBitmap();
        // The background variant keeps the centre from the previous result and takes the corner
        // from its own sketch, which changes it from the photo.
        assertEquals(result.getPixel(150, 100), second.getPixel(150, 100));
        assertEquals(d.sketchBitmap.getPixel(5, 5), second.getPixel(5, 5));
        assertNotEquals(photo.getPixel(5, 5), second.getPixel(5, 5));
    }
}
