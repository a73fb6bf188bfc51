/*
 * Drives the Robolectric main looper for the screen tests. waitFor and settle alternate short real
 * sleeps, which let background threads finish, with 100 ms jumps of the looper clock that run
 * posted work. The touch helpers build single-pointer MotionEvents in the view's own coordinates.
 * render and assertColor check what was drawn.
 */
package com.ds.photoeditor.photocollage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers of the screen tests: waiting on the main looper, touches, drawing a view. */
public final class TestUtil {
    // runs posted work (the clock moving along) and background tasks until done holds (bounded)
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // done is tested before each round, so a condition that already holds returns at once.
        // After 500 failed rounds, about 10 s of real time and 50 s of looper clock, the assertion
        // fails with "timed out".
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // runs posted work and background tasks for 2 s of the clock
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Down time and event time are the same instant. The event is recycled after dispatch, so a
     * view must not keep a reference to it.
     */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // Idling after the up lets the click that the view posts run before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        // One midpoint move comes before the end point, e.g. (0, 0) to (100, 50) passes through
        // (50, 25). Unlike tap, nothing is idled afterwards.
        touch(view, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    // draws the view as the screen would
    public static Bitmap render(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // each channel within tolerance of the expected colour
    public static void assertColor(int expected, int pixel, int tolerance) {
        // The bound is strict and alpha is not compared; the failure message is the pixel in hex.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(expected) - Color.red(pixel)) < tolerance
                && Math.abs(Color.green(expected) - Color.green(pixel)) < tolerance && Math.abs(Color.blue(expected) - Color.blue(pixel)) < tolerance);
    }
}
