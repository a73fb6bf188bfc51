/*
 * Exercises the grid collage editor end to end under Robolectric. open writes one photo of a
 * distinct size per piece into the app's files directory and passes their paths under
 * KEY_DATA_RESULT. It then shows the activity and waits until every layout area has its piece.
 * Tests act through views, tool rows and dialogs. They read state from the activity's fields, the
 * collage view's pieces and stickers, fragments found by tag and the next started intent. find
 * locates a view by class inside a dialog or fragment tree.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.render;
import static com.ds.photoeditor.photocollage.TestUtil.tap;
import static com.ds.photoeditor.photocollage.TestUtil.touch;
import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollagePiece;
import com.ds.photoeditor.photocollage.Module.FilterEffect.FilterDialogFragment;
import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;
import com.ds.photoeditor.photocollage.TestUtil;
import crop.CropFragment;
import sticker.StickerDrawable;
import sticker.TextSticker;
import texteditor.TextEditorDialog;
import utils.AlbumStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridCollegeActivityTest {
    /**
     * Colour of photo i. There are nine entries, with BLUE and GREEN repeated at 7 and 8, so open
     * can take at most 9 photos.
     */
    static final int[] COLORS = {Color.BLUE, Color.GREEN, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK, Color.WHITE, Color.BLUE, Color.GREEN};

    // photos 300+20i x 200 in COLORS[i] with a red middle, as the picker's Done hands them on
    static GridCollegeActivity open(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // A width of 300 + 20i gives every photo its own size, e.g. p2 is 340 x 200. The files
            // are only written to disk and are never added to the provider.
            paths.add(TestMedia.write(RuntimeEnvironment.getApplication().getFilesDir(), "p" + i + ".png", 300 + 20 * i, 200, COLORS[i]).getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridCollegeActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", paths);
        // visible() attaches the window, so the collage view is measured and laid out before any
        // piece is checked.
        GridCollegeActivity a = Robolectric.buildActivity(GridCollegeActivity.class, intent).setup().visible().get();
        waitFor(() -> a.collageView.pieces.size() == a.puzzleLayout.getAreaCount());
        return a;
    }

    static Bitmap bitmap(CollagePiece piece) {
        // Assumes the piece's drawable is a BitmapDrawable; any other kind throws
        // ClassCastException.
        return ((BitmapDrawable) piece.drawable).getBitmap();
    }

    static CollagePiece piece(GridCollegeActivity a, int i) {
        return a.collageView.pieces.get(i);
    }

    static void assertColor(int expected, int pixel) {
        TestUtil.assertColor(expected, pixel, 16);
    }

    // taps the first piece and then the piece tool with this label
    static void pieceTool(GridCollegeActivity a, String label) {
        RectF area = piece(a, 0).editorItem.getDisplayRect();
        // Taps only when no piece is handled, so repeated calls never tap the already selected
        // piece again.
        if (a.collageView.getHandlingPiece() == null) tap(a.collageView, area.centerX(), area.centerY());
        RecyclerView tools = (RecyclerView) a.toolbarLayout;
        // Only rows the RecyclerView has attached are searched, so a tool scrolled off screen is
        // reported as missing.
        for (int i = 0; i < tools.getChildCount(); i++) {
            View row = tools.getChildAt(i);
            if (label.equals(((android.widget.TextView) row.findViewById(R.id.tv_tool_label)).getText().toString())) {
                row.performClick();
                // Idling lets any work the tool posts run before the caller checks the result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tool " + label);
    }

    @Test
    public void opensPhotosInCellsAndSwitchesLayout() throws Exception {
        GridCollegeActivity nine = open(9);
        assertEquals(9, nine.collageView.pieces.size());
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 9; i++) colors.add(COLORS[i]);
        for (int i = 0; i < 9; i++) {
            CollagePiece p = piece(nine, i);
            // Piece i holds area i of the layout as the same object. Pixel (1, 1) lies outside the
            // red middle and gives the photo's base colour. Removing by Integer object, not by
            // index, takes out one entry at a time, so each repeated colour is matched once.
            assertSame(nine.puzzleLayout.getArea(i), p.editorItem);
            // each photo once (they arrive in any order)
            assertTrue(colors.remove((Integer) bitmap(p).getPixel(1, 1)));
            // fitted: the photo covers its cell
            assertTrue(p.bounds.contains(p.editorItem.getDisplayRect()));
        }
        // 2 photos: another layout from the list keeps the photos in the new cells
        GridCollegeActivity a = open(2);
        ViewGroup list = a.findViewById(R.id.grid_layout_list);
        // The list has one row per layout in a.layouts.
        assertEquals(a.layouts.size(), list.getChildCount());
        a.findViewById(R.id.grid_tool_layout).performClick();
        assertSame(a.layoutPanel, a.openPanel);
        RectF before = new RectF(piece(a, 0).editorItem.getDisplayRect());
        Bitmap second = bitmap(piece(a, 1));
        list.getChildAt(1).performClick();
        assertSame(a.layouts.get(1), a.puzzleLayout);
        assertSame(a.puzzleLayout, a.collageView.puzzleLayout);
        assertEquals(2, a.collageView.pieces.size());
        // The first piece's display rect moves with the new layout, while the second piece keeps
        // the same bitmap object.
        assertFalse(before.equals(piece(a, 0).editorItem.getDisplayRect()));
        assertSame(a.layouts.get(1).getArea(1), piece(a, 1).editorItem);
        assertSame(second, bitmap(piece(a, 1)));

        // a portrait photo comes in at the full screen width's height, not shrunk to its own width
        String tall = TestMedia.write(RuntimeEnvironment.getApplication().getFilesDir(), "tall.png", 200, 300, Color.BLUE).getPath();
        ArrayList<String> paths = new ArrayList<>(java.util.Arrays.asList(tall, tall));
        // Built without visible(), because only the loaded bitmaps are checked here, not the drawn
        // view.
        GridCollegeActivity t = Robolectric.buildActivity(GridCollegeActivity.class, new Intent(RuntimeEnvironment.getApplication(), GridCollegeActivity.class)
                .putStringArrayListExtra("KEY_DATA_RESULT", paths)).setup().get();
        waitFor(() -> t.collageView.pieces.size() == 2);
        assertEquals(t.imageSize, bitmap(piece(t, 0)).getHeight());
    }

    @Test
    public void borderBarsSetPaddingAndRadius() throws Exception {
        GridCollegeActivity a = open(4);
        a.findViewById(R.id.grid_tool_border).performClick();
        assertSame(a.borderPanel, a.openPanel);
        ((SeekBar) a.findViewById(R.id.sb_padding)).setProgress(20);
        ((SeekBar) a.findViewById(R.id.sb_radian)).setProgress(30);
        // The radius bar's progress becomes pieceRadian unchanged, 30 here.
        assertEquals(30f, a.collageView.pieceRadian, 0f);
        for (int i = 0; i < 4; i++) {
            CollagePiece p = piece(a, i);
            RectF area = new RectF(p.editorItem.left, p.editorItem.top, p.editorItem.right, p.editorItem.bottom);
            // Padding 20 shrinks each display rect by 20 on every side of its area, so an area
            // from 0 to 180 gives 20 to 160.
            area.inset(20, 20);
            assertEquals(area, p.editorItem.getDisplayRect());
        }
        // drawn: the padding and the rounded corner stay empty, the photo shows inside
        Bitmap shot = render(a.collageView);
        RectF r = piece(a, 0).editorItem.getDisplayRect();
        // This pixel is 5 px outside the photo, inside the 20 px padding, where nothing is drawn.
        assertEquals(0, Color.alpha(shot.getPixel((int) r.left - 5, (int) r.top + 40)));
        // Just inside the corner, the 30 px radius leaves the pixel transparent. The point 12 px
        // in and 40 px down lies below the corner arc, so it shows the photo's colour.
        assertEquals(0, Color.alpha(shot.getPixel((int) r.left + 1, (int) r.top + 1)));
        assertColor(bitmap(piece(a, 0)).getPixel(1, 1), shot.getPixel((int) r.left + 12, (int) r.top + 40));
    }

    @Test
    public void pieceToolsFlipRotateAndReplace() throws Exception {
        GridCollegeActivity a = open(4);
        RectF area = piece(a, 0).editorItem.getDisplayRect();
        tap(a.collageView, area.centerX(), area.centerY());
        assertSame(piece(a, 0), a.collageView.getHandlingPiece());
        assertSame(a.toolbarLayout, a.openPanel);
        Matrix m = piece(a, 0).matrix;
        float[] v = new float[9];
        m.getValues(v);
        // Scale taken before flipping. Flip H must negate it exactly, and Flip V must do the same
        // to the Y scale.
        float scale = v[Matrix.MSCALE_X];

        pieceTool(a, "Flip H");
        m.getValues(v);
        assertEquals(-scale, v[Matrix.MSCALE_X], 1e-3f);
        pieceTool(a, "Flip V");
        m.getValues(v);
        assertEquals(-scale, v[Matrix.MSCALE_Y], 1e-3f);
        // The second Flip H and Flip V undo the first pair, so Rotate is checked on its own.
        pieceTool(a, "Flip H");
        pieceTool(a, "Flip V");
        pieceTool(a, "Rotate");
        assertEquals(90f, Math.abs(piece(a, 0).getRotation()), 0.5f);
        // After a quarter turn the photo must still cover its cell.
        assertTrue(piece(a, 0).bounds.contains(piece(a, 0).editorItem.getDisplayRect()));

        // replace: the single-photo picker, its result for request 233 becomes the piece's photo
        Bitmap second = bitmap(piece(a, 1));
        pieceTool(a, "Replace");
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(com.ds.photoeditor.photocollage.Module.EditorPicImage.PhotoPick_Activity.class.getName(), pick.getComponent().getClassName());
        // The single-photo picker is asked for one photo only.
        assertTrue(pick.getBooleanExtra("MAIN_ACTIVITY", false));
        assertEquals(1, pick.getIntExtra("MAX_COUNT", 0));
        File other = TestMedia.write(a.getFilesDir(), "other.png", 120, 90, Color.MAGENTA);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(other.getPath());
        // The result is fed straight back as the picker would return it. The swap of piece 0's
        // bitmap is then waited for rather than expected at once.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        Bitmap old = bitmap(piece(a, 0));
        waitFor(() -> bitmap(piece(a, 0)) != old);
        // (the host's MediaStore.Images.Media.getBitmap gives a blank 100x100 bitmap, not the file's pixels)
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        // Replacing piece 0 leaves piece 1's bitmap object untouched.
        assertSame(second, bitmap(piece(a, 1)));
    }

    @Test
    public void pieceToolsCropAndFilter() throws Exception {
        GridCollegeActivity a = open(2);
        Bitmap photo = bitmap(piece(a, 0));
        pieceTool(a, "Crop");
        CropFragment crop = (CropFragment) a.getSupportFragmentManager().findFragmentByTag("Crop_Fragment");
        // The crop screen works on the piece's own bitmap object.
        assertSame(photo, crop.bitmap);
        // the frame's right edge dragged to the middle: half the photo is kept
        assertTrue(crop.cropper.getWidth() > 0);
        RectF f = crop.cropper.frame;
        // Pressing on the frame's right edge and moving it to the centre halves the kept width. p0
        // is 300 x 200, so the result must be about 150 x 200, within 2 px.
        touch(crop.cropper, MotionEvent.ACTION_DOWN, f.right, f.centerY());
        touch(crop.cropper, MotionEvent.ACTION_MOVE, f.centerX(), f.centerY());
        crop.getView().findViewById(R.id.editor_crop_done).performClick();
        waitFor(() -> bitmap(piece(a, 0)) != photo);
        assertEquals(photo.getWidth() / 2, bitmap(piece(a, 0)).getWidth(), 2);
        assertEquals(photo.getHeight(), bitmap(piece(a, 0)).getHeight());
        // Done puts the cropped bitmap into piece 0 and dismisses the crop fragment.
        assertTrue(crop.dismissed);

        // filter: previews of the piece, a pick and Apply replace its photo with the filtered one
        Bitmap cropped = bitmap(piece(a, 0));
        pieceTool(a, "Filter");
        // The filter dialog only appears after posted work runs, hence the wait for its tag.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment") != null);
        FilterDialogFragment filter = (FilterDialogFragment) a.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment");
        assertSame(cropped, filter.bitmap);
        assertFalse(filter.previews.isEmpty());
        ((RecyclerView) find(filter.getView(), RecyclerView.class)).getChildAt(2).performClick();
        // The third preview row is picked. Apply must then set the dialog's result on piece 0 as a
        // new bitmap object with the cropped width.
        filter.applyButton.performClick();
        assertSame(filter.result, bitmap(piece(a, 0)));
        assertNotSame(cropped, filter.result);
        assertEquals(cropped.getWidth(), filter.result.getWidth());
    }

    @Test
    public void filterForAllPieces() throws Exception {
        GridCollegeActivity a = open(2);
        Bitmap first = bitmap(piece(a, 0)), second = bitmap(piece(a, 1));
        a.findViewById(R.id.grid_tool_filter).performClick();
        // Waits until the filter list has more than one row. The collage ignores touch while this
        // panel is open.
        waitFor(() -> a.filterRecyclerView.getAdapter() != null && a.filterRecyclerView.getChildCount() > 1);
        assertFalse(a.collageView.touchEnable);
        a.filterRecyclerView.getChildAt(1).performClick();
        // Row 1 changes both pieces, so the wait needs both bitmaps to be new objects.
        waitFor(() -> bitmap(piece(a, 0)) != first && bitmap(piece(a, 1)) != second);
        assertEquals(first.getWidth(), bitmap(piece(a, 0)).getWidth());
        // Piece 1's base colour stays within 16 per channel under this filter.
        assertColor(second.getPixel(1, 1), bitmap(piece(a, 1)).getPixel(1, 1));
        // back closes the panel and gives touch back
        a.onBackPressed();
        assertEquals(null, a.openPanel);
        assertTrue(a.collageView.touchEnable);
    }

    @Test
    public void stickerAndTextStickerAreAdded() throws Exception {
        GridCollegeActivity a = open(2);
        a.findViewById(R.id.grid_tool_sticker).performClick();
        assertSame(a.stickerPanel, a.openPanel);
        ViewGroup pager = a.findViewById(R.id.grid_sticker_pager);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView page = pager.getChildAt(0).findViewById(R.id.images_rv);
        // The idle above lets the pager build its first page. That page's first sticker is added
        // as a StickerDrawable, and the hint view is shown.
        page.getChildAt(0).performClick();
        assertEquals(1, a.collageView.getStickers().size());
        assertTrue(a.collageView.getStickers().get(0) instanceof StickerDrawable);
        assertEquals(View.VISIBLE, a.hintView.getVisibility());
        // opacity bar on the selected sticker
        a.stickerSeekBar.setProgress(100);
        // Progress 100 is stored unchanged as the sticker's opacity.
        assertEquals(100, a.collageView.getStickers().get(0).getOpacity());

        a.findViewById(R.id.grid_tool_text).performClick();
        TextEditorDialog text = (TextEditorDialog) a.getSupportFragmentManager().findFragmentByTag("TextEditorDialogFragment");
        text.input.setText("Hello");
        // Done with the text "Hello" adds a TextSticker after the image sticker, at index 1.
        text.getView().findViewById(R.id.editor_text_done).performClick();
        assertEquals(2, a.collageView.getStickers().size());
        assertEquals("Hello", ((TextSticker) a.collageView.getStickers().get(1)).styleInfo.text);

        // a double tap on the text opens the editor with it; Done replaces the sticker
        android.graphics.PointF c = a.collageView.getStickers().get(1).getMappedCenter();
        // Down, up, down, up at the text's mapped centre make a double tap. The idle after it runs
        // the posted opening of the editor.
        for (int i = 0; i < 4; i++) touch(a.collageView, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, c.x, c.y);
        shadowOf(Looper.getMainLooper()).idle();
        TextEditorDialog edit = (TextEditorDialog) a.getSupportFragmentManager().findFragmentByTag("TextEditorDialogFragment");
        assertNotSame(text, edit);
        assertEquals("Hello", edit.input.getText().toString());
        edit.input.setText("Bye");
        edit.getView().findViewById(R.id.editor_text_done).performClick();
        // The edit replaces the sticker in place: there are still two stickers, and index 1 now
        // reads "Bye".
        assertEquals(2, a.collageView.getStickers().size());
        assertEquals("Bye", ((TextSticker) a.collageView.getStickers().get(1)).styleInfo.text);
    }

    @Test
    public void backgroundColourAndBlur() throws Exception {
        GridCollegeActivity a = open(2);
        a.findViewById(R.id.grid_tool_background).performClick();
        assertSame(a.backgroundPanel, a.openPanel);
        a.findViewById(R.id.grid_bg_color).performClick();
        // The colour dialog is the latest one shown. Idling lets its picker view lay out, so the
        // view's size is known.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View wheel = find(dialog.getWindow().getDecorView(), com.flask.colorpicker.ColorPickerView.class);
        // a tap on the wheel's right edge: a red
        float x = wheel.getWidth() - 12, y = wheel.getHeight() / 2f;
        // The tap lands 12 px inside the wheel's right edge at half height. The picked colour must
        // be within 16 per channel of red.
        tap(wheel, x, y);
        int red = ((com.flask.colorpicker.ColorPickerView) wheel).getSelectedColor();
        assertColor(Color.RED, red);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK stores the colour in a.textColor and paints the preview background with it.
        assertEquals(red, a.textColor);
        assertEquals(red, ((android.graphics.drawable.ColorDrawable) a.previewView.getBackground()).getColor());

        // blur: the first photo, blurred, becomes the background
        Bitmap photo = bitmap(piece(a, 0));
        a.findViewById(R.id.grid_bg_blur).performClick();
        waitFor(() -> a.previewView.getBackground() instanceof BitmapDrawable);
        Bitmap blur = ((BitmapDrawable) a.previewView.getBackground()).getBitmap();
        // At a third of the width the blur mixes the photo's red middle with its blue surround.
        // The red channel must therefore lie between 40 and 215, not at either end.
        int edge = blur.getPixel(blur.getWidth() / 3, blur.getHeight() / 2);
        assertTrue(Integer.toHexString(edge), Color.red(edge) > 40 && Color.red(edge) < 215);
        // The blur keeps the photo's aspect ratio within 0.05; p0 is 300 x 200, so about 1.5.
        assertEquals(photo.getWidth() / (float) photo.getHeight(), blur.getWidth() / (float) blur.getHeight(), 0.05f);
    }

    static View find(View root, Class<?> type) {
        // Searches depth first, parent before children, and returns the first match. The root
        // itself may match, and the result is null when nothing does.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void overlayDialogCutsAGalleryPhotoIntoASticker() throws Exception {
        // A fresh provider with one gallery image, which gets _id 1.
        TestMedia.install();
        File gallery = TestMedia.add(new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM"), "g.png", 200, 200, Color.BLUE);
        GridCollegeActivity a = open(2);
        // A blank 50 x 50 bitmap is handed in before the hint view is clicked to open the overlay
        // dialog.
        a.onBitmapReady(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        a.hintView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(a.overlayDialog, dialog);
        dialog.findViewById(R.id.ivHideOverlay).performClick();
        assertFalse(dialog.isShowing());
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The provider ignores the id in the uri and returns its single row, so the path reaching
        // MaskActivity must be g.png's.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
        Intent maskIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(MaskActivity.class.getName(), maskIntent.getComponent().getClassName());
        assertEquals(gallery.getAbsolutePath(), maskIntent.getStringExtra("picPath"));
        assertTrue(maskIntent.getBooleanExtra("fromCollage", false));

        MaskActivity mask = Robolectric.buildActivity(MaskActivity.class, maskIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mask.findViewById(R.id.img_test).performClick();
        // Clicking img_test finishes the mask screen. Because the two activities are built
        // separately, its result code and intent are passed back by hand.
        waitFor(mask::isFinishing);
        shadowOf(a).receiveResult(maskIntent, shadowOf(mask).getResultCode(), shadowOf(mask).getResultIntent());
        assertEquals(2, a.collageView.getStickers().size());
        // The second sticker must draw MaskActivity.resultBitmap as the same object.
        assertSame(MaskActivity.resultBitmap, ((BitmapDrawable) ((StickerDrawable) a.collageView.getStickers().get(1)).drawable).getBitmap());
    }

    @Test
    public void saveWritesTheCollageAndOpensShare() throws Exception {
        GridCollegeActivity a = open(2);
        RectF r = piece(a, 1).editorItem.getDisplayRect();
        // Piece 1 is selected first so the saved image can show that the selection frame is left
        // out of the file.
        tap(a.collageView, r.centerX(), r.centerY());
        a.findViewById(R.id.grid_save).performClick();
        Intent[] next = new Intent[1];
        // The array holds the started intent because the lambda can only capture effectively final
        // variables.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(SaveShareActivity.class.getName(), next[0].getComponent().getClassName());
        File saved = new File(next[0].getStringExtra("path"));
        assertTrue(saved.exists());
        // The saved file lies directly in AlbumStorage.getAlbumPath() and is exactly as wide as
        // the collage view.
        assertEquals(new File(AlbumStorage.getAlbumPath()), saved.getParentFile());
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertEquals(a.collageView.getWidth(), png.getWidth());
        // no selection frame in the file, and the piece tools close with the selection
        assertColor(bitmap(piece(a, 1)).getPixel(1, 1), png.getPixel((int) r.left + 1, (int) r.top + 1));
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        assertEquals(null, a.openPanel);
        // After saving nothing is handled, so pieceTool taps piece 0 and the crop opens on piece
        // 0's bitmap.
        pieceTool(a, "Crop");
        assertSame(bitmap(piece(a, 0)), ((CropFragment) a.getSupportFragmentManager().findFragmentByTag("Crop_Fragment")).bitmap);
    }

    @Test
    public void backShowsExitDialog() throws Exception {
        GridCollegeActivity a = open(2);
        a.findViewById(R.id.grid_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No dismisses the dialog and keeps the activity open.
        dialog.findViewById(R.id.btn_dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // System back shows a new exit dialog instance; Yes dismisses it and finishes the
        // activity.
        assertNotSame(dialog, exit);
        exit.findViewById(R.id.btn_dialog_yes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(a.isFinishing());
    }
}
