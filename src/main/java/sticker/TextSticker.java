/*
 * Builds a centred text layout once, in the constructor, from a TextStyleInfo, then reports its
 * padded size and draws it. The constructor turns the sp size into pixels with scaledDensity and
 * measures the widest line to set the StaticLayout width. getWidth and getHeight add the padding
 * on both sides. onDraw applies the item's alpha to both paints on every draw, fills the padded
 * box only when a background colour is set, and draws the layout shifted by the padding.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import texteditor.TextStyleInfo;

// A sticker drawing a text in the style chosen in the text editor.
public class TextSticker extends StickerItem {
    public final TextStyleInfo styleInfo;
    public int textColor;
    final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final StaticLayout layout;
    final int padding;

    public TextSticker(Context context, TextStyleInfo styleInfo) {
        this.styleInfo = styleInfo;
        this.textColor = styleInfo.textColor;
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(styleInfo.textSize * density);
        paint.setColor(styleInfo.textColor);
        paint.setTypeface(Typeface.defaultFromStyle(styleInfo.textStyle));
        backgroundPaint.setColor(styleInfo.backgroundColor);
        padding = (int) (8 * density);
        String text = styleInfo.text;
        int width = 1;
        // Width is the widest line's measured width rounded up, and never below 1, so no line
        // wraps. The -1 limit keeps trailing empty lines. Example: lines measuring 40.2 and 12.0
        // px give width 41.
        for (String line : text.split("\n", -1)) width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setAlpha(alpha);
        // Scales the item alpha by the background colour's own alpha. With item alpha 255 and a
        // background alpha of 0x80 the paint alpha is 255 * 128 / 255 = 128, so a half-transparent
        // background stays half transparent.
        backgroundPaint.setAlpha(alpha * Color.alpha(styleInfo.backgroundColor) / 255);
        if (styleInfo.backgroundColor != 0) canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        canvas.save();
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }
}
