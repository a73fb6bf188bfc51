/*
 * Drives the photo editor activity under Robolectric through its crop, adjust, filter, overlay and
 * fit tools on a generated 200 x 100 picture. Each test opens a fresh editor, enters a tool by
 * name with the shared tool helper, works its widgets, then applies or cancels. It checks the
 * current bitmap, the GL view's config string and its g intensity field, and the editor's
 * currentMode. The applied and compare helpers hold the checks shared by the filter-style tools,
 * and results that appear later are polled with waitFor rather than read at once.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.drag;
import static com.ds.photoeditor.photocollage.TestUtil.touch;
import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static com.ds.photoeditor.photocollage.UI.PicEditActivityTest.open;
import static com.ds.photoeditor.photocollage.UI.PicEditActivityTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterUtils;
import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

import java.io.File;

import adjust.FilterItem;
import blur.BlurLoadingDialog;
import crop.CropFragment;
import crop.CropImageView;

@RunWith(RobolectricTestRunner.class)
public class PicEditToolsTest {
    // a 200 x 100 blue photo with a red centre (x 66..133, y 33..66)
    private PicEditActivity editor() throws Exception {
        // The picture is written to a Pictures folder in the app's cache directory; the crop and
        // fit checks read back its red centre.
        return open(TestMedia.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Pictures"), "t.png", 200, 100, Color.BLUE));
    }

    private static void click(PicEditActivity editor, int id) {
        // performClick runs the click listener directly, with no touch events, so the handler has
        // run by the next line.
        editor.findViewById(id).performClick();
    }

    // the filter is burnt in: a new bitmap, same picture, filter cleared, strip back
    private static void applied(PicEditActivity editor, Bitmap before) throws Exception {
        // Waiting on identity works because applying swaps in a new bitmap object, and the hidden
        // overlay shows the work has ended.
        waitFor(() -> editor.editorView.getCurrentBitmap() != before && editor.loadingOverlay.getVisibility() == View.GONE);
        Bitmap after = editor.editorView.getCurrentBitmap();
        assertTrue(after.sameAs(before));
        assertEquals("", editor.editorView.getGLSurfaceView().config);
        // Mode 1 is where the editor returns after leaving a tool; every apply and cancel path in
        // this class asserts it.
        assertEquals(1, editor.currentMode);
    }

    // hold-to-compare hides the filtered view while pressed
    private static void compare(PicEditActivity editor, int id) {
        View button = editor.findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The press at (1, 1) lands inside the button; the zero tolerance makes the alpha checks
        // exact.
        touch(button, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(0f, editor.editorView.getGLSurfaceView().getAlpha(), 0f);
        touch(button, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(1f, editor.editorView.getGLSurfaceView().getAlpha(), 0f);
    }

    @Test
    public void cropSetsTheCroppedPart() throws Exception {
        PicEditActivity editor = editor();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        tool(editor, "Crop");
        // The crop tool is a fragment found by its tag, and its cropper view is read directly.
        CropFragment crop = (CropFragment) editor.getSupportFragmentManager().findFragmentByTag("Crop_Fragment");
        CropImageView cropper = crop.cropper;
        // assertSame shows the cropper holds the editor's own bitmap instance, not a copy.
        assertSame(photo, cropper.bitmap);
        // A positive width means the view is laid out, so the frame coordinates used for the drag
        // are real.
        assertTrue(cropper.getWidth() > 0);
        // drag the frame's left edge to the middle of the photo
        float y = cropper.frame.centerY(), from = cropper.frame.left, to = cropper.frame.centerX();
        // Worked case: the frame spans the 200-wide photo, so moving its left edge to the centre
        // keeps x 100..199. Cropped x 2 is original x 102, inside the red band 66..133, and the
        // right edge is blue. The 2-pixel width tolerance allows for rounding between view and
        // bitmap coordinates.
        drag(cropper, from, y, to, y);
        crop.getDialog().findViewById(R.id.editor_crop_done).performClick();
        waitFor(() -> editor.editorView.getCurrentBitmap() != photo);
        Bitmap cropped = editor.editorView.getCurrentBitmap();
        assertEquals(100, cropped.getWidth(), 2);
        assertEquals(100, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(2, 50));
        assertEquals(Color.BLUE, cropped.getPixel(cropped.getWidth() - 2, 50));
        // getDialog can be null once dismissed, so the check passes if the dialog is either gone
        // or hidden.
        assertFalse(crop.getDialog() != null && crop.getDialog().isShowing());
        assertEquals(1, editor.currentMode);

        // cancel keeps the photo
        tool(editor, "Crop");
        CropFragment again = (CropFragment) editor.getSupportFragmentManager().findFragmentByTag("Crop_Fragment");
        again.getDialog().findViewById(R.id.editor_crop_cancel).performClick();
        assertFalse(again.getDialog() != null && again.getDialog().isShowing());
        // The same instance, not merely equal pixels, proves cancel never replaced the bitmap.
        assertSame(cropped, editor.editorView.getCurrentBitmap());
    }

    @Test
    public void adjustSliderThenApplyOrCancel() throws Exception {
        PicEditActivity editor = editor();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        ImageGLSurfaceView gl = editor.editorView.getGLSurfaceView();
        tool(editor, "Adjust");
        // Entering the tool loads all four adjustments at neutral values, each one a separate step
        // in the config.
        assertEquals("@adjust brightness 0.0 @adjust contrast 1.0 @adjust saturation 1.0 @adjust sharpen 0.0", gl.config);
        SeekBar slider = editor.adjustSeekBar;
        // The slider's midpoint, 50, stands for each adjustment's neutral value.
        assertEquals(50, slider.getProgress());
        // brightness -1 .. 0 .. 1: 75 % is 0.5
        slider.setProgress(75);
        // Idling the main looper runs the callbacks the progress change posted before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter keeps the raw slider fraction, 0.75, while the GL view gets the mapped
        // value: -1 + 0.75 * 2 = 0.5.
        assertEquals(0.75f, ((FilterItem) editor.filterAdapter.items.get(0)).intensity, 0.001f);
        assertEquals(0.5f, gl.g, 0.001f);
        // pick contrast (0.1 .. 1 .. 3): the slider shows its intensity, full is 3
        RecyclerView items = editor.adjustList;
        // Child 1 of the list is the contrast entry.
        items.getChildAt(1).performClick();
        assertEquals(1, editor.filterAdapter.selectedPosition);
        // Contrast was never moved, so its stored intensity of 0.5 shows as 50.
        assertEquals(50, slider.getProgress());
        slider.setProgress(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3f, gl.g, 0.001f);
        compare(editor, R.id.compare_adjust);
        click(editor, R.id.apply_adjust);
        applied(editor, photo);
        // The compare button hides once the adjustment is applied.
        assertEquals(View.GONE, editor.compareAdjustButton.getVisibility());

        // cancel clears the adjustment and keeps the photo
        Bitmap kept = editor.editorView.getCurrentBitmap();
        tool(editor, "Adjust");
        click(editor, R.id.cancel_adjust);
        // An empty config means cancel dropped all four adjustments, not just the selected one.
        assertEquals("", gl.config);
        assertSame(kept, editor.editorView.getCurrentBitmap());
        assertEquals(1, editor.currentMode);
    }

    @Test
    public void filterThumbnailsPickIntensityApply() throws Exception {
        PicEditActivity editor = editor();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        ImageGLSurfaceView gl = editor.editorView.getGLSurfaceView();
        tool(editor, "Filter");
        RecyclerView thumbs = editor.filterList;
        // One thumbnail per entry in EFFECT_CONFIGS, with index 0 included.
        assertEquals(FilterUtils.EFFECT_CONFIGS.length, thumbs.getAdapter().getItemCount());
        // filterItems holds the thumbnail bitmaps; each one is 100 pixels wide.
        assertEquals(100, ((Bitmap) editor.filterItems.get(3)).getWidth());
        thumbs.getChildAt(3).performClick();
        // Picking a thumbnail loads its config string verbatim.
        assertEquals(FilterUtils.EFFECT_CONFIGS[3], gl.config);
        // A filter starts at full intensity, where an adjustment starts at the slider's midpoint.
        assertEquals(100, editor.filterIntensitySeekBar.getProgress());
        editor.filterIntensitySeekBar.setProgress(40);
        // No looper idle comes before this read, unlike the adjust slider, yet the test expects g
        // already at 0.4.
        assertEquals(0.4f, gl.g, 0.001f);
        compare(editor, R.id.compare_filter);
        click(editor, R.id.apply_filter);
        applied(editor, photo);

        // back drops the pick and the thumbnails, keeps the photo
        Bitmap kept = editor.editorView.getCurrentBitmap();
        tool(editor, "Filter");
        thumbs.getChildAt(5).performClick();
        click(editor, R.id.btn_editor_back);
        assertEquals("", gl.config);
        // Back clears the thumbnail list as well as the pick.
        assertTrue(editor.filterItems.isEmpty());
        assertSame(kept, editor.editorView.getCurrentBitmap());
    }

    @Test
    public void overlayThumbnailsPickIntensityApply() throws Exception {
        PicEditActivity editor = editor();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        ImageGLSurfaceView gl = editor.editorView.getGLSurfaceView();
        tool(editor, "Overlay");
        RecyclerView thumbs = editor.overlayList;
        assertEquals(FilterUtils.OVERLAY_CONFIG.length, thumbs.getAdapter().getItemCount());
        // every texture a config names loads through the editor's asset loader
        for (String config : FilterUtils.OVERLAY_CONFIG) {
            if (!config.isEmpty()) {
                // The third space-separated token of each config is the texture name handed to the
                // native library's image callback; the empty config, for no overlay, is skipped.
                assertNotNull(config, CGENativeLibrary.loadImageCallback.loadImage(config.split(" ")[2], null));
            }
        }
        thumbs.getChildAt(2).performClick();
        assertEquals(FilterUtils.OVERLAY_CONFIG[2], gl.config);
        // an overlay starts at 70 %
        assertEquals(70, editor.overlaySeekBar.getProgress());
        // The 70 % start shows up in the GL view as 0.7.
        assertEquals(0.7f, gl.g, 0.001f);
        editor.overlaySeekBar.setProgress(30);
        assertEquals(0.3f, gl.g, 0.001f);
        compare(editor, R.id.compare_overlay);
        click(editor, R.id.apply_overlay);
        applied(editor, photo);

        Bitmap kept = editor.editorView.getCurrentBitmap();
        tool(editor, "Overlay");
        thumbs.getChildAt(1).performClick();
        click(editor, R.id.cancel_overlay);
        assertEquals("", gl.config);
        // Cancel empties the overlay item list, the counterpart of filterItems for this tool.
        assertTrue(editor.effectItems.isEmpty());
        assertSame(kept, editor.editorView.getCurrentBitmap());
    }

    @Test
    public void fitPutsPhotoOnBlurredSquare() throws Exception {
        PicEditActivity editor = editor();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        tool(editor, "Fit");
        // The fit tool is a dialog fragment found by its tag; its sourceBitmap is the editor's
        // current bitmap instance.
        BlurLoadingDialog fit = (BlurLoadingDialog) editor.getSupportFragmentManager().findFragmentByTag("BlurLoadingDialog");
        assertSame(photo, fit.sourceBitmap);
        fit.getDialog().findViewById(R.id.editor2_tool_cancel).performClick();
        assertSame(photo, editor.editorView.getCurrentBitmap());

        tool(editor, "Fit");
        fit = (BlurLoadingDialog) editor.getSupportFragmentManager().findFragmentByTag("BlurLoadingDialog");
        // This time the fragment is fetched again, since the earlier instance was closed by
        // cancel.
        fit.getDialog().findViewById(R.id.editor2_tool_apply).performClick();
        waitFor(() -> editor.editorView.getCurrentBitmap() != photo);
        Bitmap square = editor.editorView.getCurrentBitmap();
        // The square's side is the photo's longer side, 200.
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        // the photo whole in the middle band
        assertEquals(Color.BLUE, square.getPixel(5, 60));
        assertEquals(Color.RED, square.getPixel(100, 100));
        // above it the blurred copy: blue with red bled in
        int edge = square.getPixel(60, 20);
        // Both channels above 10 show the blur mixed the red and blue of the copy behind the
        // photo.
        assertTrue(Integer.toHexString(edge), Color.red(edge) > 10 && Color.blue(edge) > 10);
        assertFalse(fit.getDialog() != null && fit.getDialog().isShowing());
        assertEquals(1, editor.currentMode);
        assertEquals(View.GONE, editor.loadingOverlay.getVisibility());
    }
}
