// Stand-in for org.wysaid.view.ImageGLSurfaceView: a plain view drawing the image.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ImageGLSurfaceView extends View {
    // the image (null until one is set)
    public Bitmap f;
    // filter intensity
    public float g = 1.0f;
    public String config;
    // lock and count of intensity events that may be queued
    public final Object n = new Object();
    public int o = 1;
    public final Viewport viewport = new Viewport();
    final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ImageGLSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        f = bitmap;
        requestLayout();
        invalidate();
    }

    /**
     * Only stores the config; onDraw never applies it or the intensity, unlike the GL view.
     */
    public void setFilterWithConfig(String config) {
        this.config = config;
        invalidate();
    }

    public void setFilterIntensity(float intensity) {
        g = intensity;
        invalidate();
    }

    /**
     * Runs the event on the UI thread via post, not on a GL render thread.
     */
    public void queueEvent(Runnable r) {
        post(r);
    }

    // the rect the image is drawn in (fit centre)
    public Viewport getRenderViewport() {
        int w = getWidth(), h = getHeight();
        if (f == null || w == 0 || h == 0) {
            viewport.x = 0;
            viewport.y = 0;
            viewport.width = w;
            viewport.height = h;
        } else {
            float s = Math.min(w / (float) f.getWidth(), h / (float) f.getHeight());
            viewport.width = Math.round(f.getWidth() * s);
            viewport.height = Math.round(f.getHeight() * s);
            viewport.x = (w - viewport.width) / 2;
            viewport.y = (h - viewport.height) / 2;
        }
        return viewport;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (f == null || f.isRecycled()) return;
        Viewport v = getRenderViewport();
        canvas.drawBitmap(f, null, new Rect(v.x, v.y, v.x + v.width, v.y + v.height), paint);
    }

    public static class Viewport {
        public int x, y, width, height;
    }
}
