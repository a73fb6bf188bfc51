/*
 * Wraps the CGE native filter for config-string effects and their preview lists. It also
 * implements grey, box blur and pencil sketch directly on pixel arrays. The two list builders
 * return one bitmap per config in array order, so a preview's index is its config's index. The
 * sketch chains the other helpers: grey, then a blur of the grey, then a colour-dodge blend pixel
 * by pixel.
 */
package com.ds.photoeditor.photocollage.Module.FilterEffect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;
import java.util.List;

// Filter helpers: CGE configs with their previews; grey, blur and sketch in Java. Called off the UI thread.
public class FilterUtils {
    // index-aligned with the previews of getLstBitmapWithFilter; "" is the original
    public static final String[] EFFECT_CONFIGS = {"",
            "@adjust saturation 0 @adjust level 0 0.83921 0.8772",
            "@adjust hsl 0.02 -0.31 -0.17 @curve R(0, 28)(23, 45)(117, 148)(135, 162)G(0, 8)(131, 152)(255, 255)B(0, 17)(58, 80)(255, 255)",
            "@curve R(0, 0)(117, 95)(155, 171)(179, 225)(255, 255)G(0, 0)(94, 66)(155, 176)(255, 255)B(0, 0)(48, 59)(141, 130)(255, 224)",
            "@adjust saturation 0.7 @adjust brightness 0.1 @adjust contrast 1.2",
            "@adjust exposure 0.6 @adjust contrast 1.1",
            "@adjust hue 60",
            "@adjust hue 180 @adjust saturation 1.3",
            "@adjust saturation 1.6 @adjust contrast 1.3",
            "@adjust whitebalance -0.4 1",
            "@adjust whitebalance 0.4 1",
            "@style edge 1 2",
            "@style emboss 1 2 2",
            "@style halftone 1.2",
            "@blur lerp 0.5",
            "@vignette 0.1 0.9"};
    // overlay textures are asset files named in the configs (loaded through AssetImageLoader)
    public static final String[] OVERLAY_CONFIG = {"",
            "@blend sl overlay/overlay_1.jpg 100",
            "@blend sl overlay/overlay_2.jpg 100",
            "@blend ol overlay/overlay_3.jpg 100",
            "@blend ol overlay/overlay_4.jpg 100",
            "@blend scr overlay/overlay_5.jpg 100",
            "@blend scr overlay/overlay_6.jpg 100",
            "@blend mul overlay/overlay_7.jpg 100",
            "@blend hl overlay/overlay_8.jpg 100"};

    public static Bitmap getBitmapWithFilter(Bitmap bitmap, String config) {
        // The third argument, 1.0f, applies each config at full intensity.
        return CGENativeLibrary.filterImage_MultipleEffects(bitmap, config, 1.0f);
    }

    public static List<Bitmap> getLstBitmapWithFilter(Bitmap thumb) {
        List<Bitmap> list = new ArrayList<>();
        // Makes one native call per config on the same thumb: 16 configs give 16 previews.
        for (String config : EFFECT_CONFIGS) list.add(getBitmapWithFilter(thumb, config));
        return list;
    }

    public static List<Bitmap> getLstBitmapWithOverlay(Bitmap thumb) {
        List<Bitmap> list = new ArrayList<>();
        // Makes one preview per overlay entry, 9 in all.
        for (String config : OVERLAY_CONFIG) list.add(getBitmapWithFilter(thumb, config));
        return list;
    }

    public static Bitmap cloneBitmap(Bitmap bitmap) {
        // Returns a mutable ARGB_8888 copy, so callers can draw on it without touching the source.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public static Bitmap getBlackAndWhiteImageFromBitmap(Bitmap bitmap) {
        // The output is always ARGB_8888 at the input's size.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns each pixel into a weighted grey and keeps its alpha.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    // three box passes each way on a quarter-size copy, scaled back; radius in pixels of that copy
    public static Bitmap getBlurImageFromBitmap(Bitmap bitmap, float radius) {
        // Works at a quarter of each side, at least 1 px. A 1000x600 image blurs at 250x150, a
        // sixteenth of the pixels.
        int w = Math.max(1, bitmap.getWidth() / 4), h = Math.max(1, bitmap.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] px = new int[w * h];
        int[] tmp = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        // The radius rounds to whole pixels, at least 1: radius 2 averages 5 pixels per pass.
        int r = Math.max(1, Math.round(radius));
        // Three box passes approximate a Gaussian. Each round blurs the rows into tmp and then the
        // columns back into px, so px holds the result.
        for (int i = 0; i < 3; i++) {
            boxPass(px, tmp, w, h, r, true);
            boxPass(tmp, px, w, h, r, false);
        }
        small = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        // Scaling back up with filtering smooths the result further.
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    // one running-sum box pass along the rows or the columns
    static void boxPass(int[] in, int[] out, int w, int h, int r, boolean rows) {
        // For rows there are h lines of length w with stride 1; for columns there are w lines of
        // length h with stride w. n is the window width.
        int lines = rows ? h : w, len = rows ? w : h, step = rows ? 1 : w, n = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = rows ? l * w : l;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // Fills the window for position 0. Indices below 0 clamp to the edge pixel, so with
            // r=2 the window sums p0, p0, p0, p1, p2.
            for (int i = -r; i <= r; i++) {
                int c = in[base + Math.min(len - 1, Math.max(0, i)) * step];
                // The unsigned shift keeps alpha positive; the other channels are masked to
                // 0..255.
                sa += c >>> 24;
                sr += (c >> 16) & 255;
                sg += (c >> 8) & 255;
                sb += c & 255;
            }
            for (int i = 0; i < len; i++) {
                // Writes the window average, then slides the window: it adds the pixel r+1 ahead,
                // clamped at the end, and removes the pixel r behind, clamped at the start.
                out[base + i * step] = ((sa / n) << 24) | ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
                int add = in[base + Math.min(len - 1, i + r + 1) * step];
                int rem = in[base + Math.max(0, i - r) * step];
                sa += (add >>> 24) - (rem >>> 24);
                sr += ((add >> 16) & 255) - ((rem >> 16) & 255);
                sg += ((add >> 8) & 255) - ((rem >> 8) & 255);
                sb += (add & 255) - (rem & 255);
            }
        }
    }

    // pencil sketch: grey colour-dodged with its blurred negative; intensity 1 = sketch only
    public static Bitmap getSketchImageFromBitmap(Bitmap bitmap, float intensity) {
        Bitmap grey = getBlackAndWhiteImageFromBitmap(bitmap);
        // Blurs the grey at radius 2 on its quarter-size copy.
        Bitmap blur = getBlurImageFromBitmap(grey, 2);
        int w = grey.getWidth(), h = grey.getHeight();
        int[] g = new int[w * h];
        int[] b = new int[w * h];
        grey.getPixels(g, 0, w, 0, 0, w, h);
        blur.getPixels(b, 0, w, 0, 0, w, h);
        for (int i = 0; i < g.length; i++) {
            // The blue byte serves as the grey value, because grey pixels have equal channels.
            int base = g[i] & 255;
            // inv is the blurred negative.
            int inv = 255 - (b[i] & 255);
            // Colour dodge: base×255/(255−inv) is base×255 over the blurred value, capped at 255.
            // A divisor of 0 is raised to 1. Base 100 over a blur of 200 gives 127.
            int dodge = Math.min(255, base * 255 / Math.max(1, 255 - inv));
            // Blends from grey at intensity 0 to the full sketch at 1: base 100, dodge 127 and
            // intensity 0.5 give 113.5, rounded to 114.
            int v = Math.round(base + (dodge - base) * intensity);
            // Keeps the alpha and writes v to all three colour channels.
            g[i] = (g[i] & 0xFF000000) | (v << 16) | (v << 8) | v;
        }
        return Bitmap.createBitmap(g, w, h, Bitmap.Config.ARGB_8888);
    }
}
