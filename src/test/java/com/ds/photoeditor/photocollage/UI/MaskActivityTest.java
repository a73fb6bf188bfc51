/*
 * Opens MaskActivity on a generated photo, picks and drags a mask shape with simulated touches,
 * then presses done and inspects the static MaskActivity.resultBitmap that it leaves. open()
 * supplies the extras the editor passes. done() clears the static result, clicks, waits for the
 * activity to finish and returns the bitmap. The fromCollage extra decides whether the result
 * intent names PicEditActivity or GridCollegeActivity. Pixel checks allow a colour tolerance and
 * count pixels that are not fully transparent.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.drag;
import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;
import com.ds.photoeditor.photocollage.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MaskActivityTest {

    // a 200x200 blue photo with a red square in its middle third, as the editor passes it
    private static MaskActivity open(boolean fromCollage) throws Exception {
        File photo = TestMedia.write(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png", 200, 200, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaskActivity.class)
                .putExtra("picPath", photo.getPath()).putExtra("fromCollage", fromCollage);
        MaskActivity activity = Robolectric.buildActivity(MaskActivity.class, intent).setup().get();
        // Idling runs the work the activity posted during setup, so the photo, the shapes list and
        // the sizes are ready.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap done(MaskActivity activity) throws InterruptedException {
        // The result is static, so it is cleared first; otherwise a bitmap from an earlier test
        // could pass for this one.
        MaskActivity.resultBitmap = null;
        activity.findViewById(R.id.img_test).performClick();
        // The activity may finish some time after the click, so the test polls rather than
        // checking at once.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return MaskActivity.resultBitmap;
    }

    private static void assertColor(int expected, int pixel) {
        // Requires full opacity as well as a colour within 40 of the expected one, so a
        // half-transparent edge pixel fails.
        assertEquals(255, Color.alpha(pixel));
        TestUtil.assertColor(expected, pixel, 40);
    }

    // the number of pixels that are not fully transparent
    private static int shown(Bitmap bitmap) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) n++;
            }
        }
        return n;
    }

    @Test
    public void cutsTheMovedShapeOutOfThePhoto() throws Exception {
        MaskActivity activity = open(false);
        ImageView photo = activity.findViewById(R.id.iv_photo);
        assertEquals(200, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        ImageView shape = activity.findViewById(R.id.iv_puzzle);
        RecyclerView shapes = activity.findViewById(R.id.rv_puzzle_model);
        // The shapes list shows six entries; shape 0 is the circle selected on open.
        assertEquals(6, shapes.getChildCount());

        // shape 4 (a triangle) replaces the circle: its left middle is empty
        Object circleOverlay = shape.getDrawable();
        // Pixel (4, 48) lies inside the circle mask but in the triangle's empty left side, so its
        // alpha shows which mask is active.
        assertEquals(255, Color.alpha(activity.maskBitmap.getPixel(4, 48)));
        shapes.getChildAt(4).findViewById(R.id.mask_item_thumb_iv).performClick();
        assertEquals(4, activity.selectedShape);
        assertEquals(0, Color.alpha(activity.maskBitmap.getPixel(4, 48)));
        assertNotSame(circleOverlay, shape.getDrawable());
        // Selecting shape 0 again puts the circle back for the drag and the cut below.
        shapes.getChildAt(0).findViewById(R.id.mask_item_thumb_iv).performClick();

        // drag 100 px right over the photo (the touches go through the photo to the shape)
        int[] at = new int[2];
        shape.getLocationInWindow(at);
        // The drag starts at the shape's centre in window coordinates, because the touches are
        // dispatched to the decor view.
        float x = at[0] + shape.getWidth() / 2f, y = at[1] + shape.getHeight() / 2f;
        drag(activity.getWindow().getDecorView(), x, y, x + 100, y);
        // The shape should follow the finger exactly, within half a pixel.
        assertEquals(100f, shape.getTranslationX(), 0.5f);

        // the circle now covers the photo's right part: its red middle is at the cut's left
        Bitmap cut = done(activity);
        assertEquals(PicEditActivity.class.getName(), shadowOf(activity).getResultIntent().getComponent().getClassName());
        int mid = cut.getHeight() / 2;
        assertColor(Color.RED, cut.getPixel(20, mid));
        // The cut's centre, right of the moved red area, is blue.
        assertColor(Color.BLUE, cut.getPixel(cut.getWidth() / 2, mid));
        // The corner lies outside the circle and so stays transparent.
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
    }

    @Test
    public void cutKeepsOnlyThePhotoInsideTheShape() throws Exception {
        MaskActivity activity = open(true);
        // Width of the overlay is read before done(), since the cut is compared with the on-screen
        // size.
        int size = activity.overlayLayout.getWidth();
        Bitmap cut = done(activity);
        assertEquals(GridCollegeActivity.class.getName(), shadowOf(activity).getResultIntent().getComponent().getClassName());
        // cropped to the circle, stretched like the photo on screen
        assertTrue(cut.getWidth() > size * 9 / 10 && cut.getWidth() <= size);
        int w = cut.getWidth(), h = cut.getHeight();
        assertColor(Color.RED, cut.getPixel(w / 2, h / 2));
        // A fifth of the height down from the top lies inside the circle but above the red square,
        // so it is blue.
        assertColor(Color.BLUE, cut.getPixel(w / 2, h / 5));
        // outside the circle: transparent
        for (int[] p : new int[][]{{0, 0}, {w - 1, 0}, {0, h - 1}, {w - 1, h - 1}, {w / 10, h / 10}}) {
            assertEquals(0, Color.alpha(cut.getPixel(p[0], p[1])));
        }
        // every pixel of the shape is kept, its last column and row too
        assertEquals(shown(activity.maskBitmap), shown(cut));

        // the shape dragged off the photo: nothing shows, and the whole empty layer comes back
        MaskActivity off = open(true);
        ImageView shape = off.findViewById(R.id.iv_puzzle);
        int[] at = new int[2];
        shape.getLocationInWindow(at);
        // Dragging by twice the overlay width moves the shape wholly off the photo.
        drag(off.getWindow().getDecorView(), at[0] + 10, at[1] + 10, at[0] + 10 + 2 * size, at[1] + 10);
        Bitmap empty = done(off);
        // Even empty, the result keeps the mask's full width rather than shrinking to nothing.
        assertEquals(off.maskBitmap.getWidth(), empty.getWidth());
        assertEquals(0, shown(empty));

        MaskActivity closed = open(true);
        closed.findViewById(R.id.btn_close).performClick();
        assertTrue(closed.isFinishing());
        // Closing returns a cancel result rather than a cut.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }
}
