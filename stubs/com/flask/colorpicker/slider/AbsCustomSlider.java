// Stand-in for the QuadFlask colour picker's AbsCustomSlider: a bar whose handle sets value (0..1).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {
    public Paint barPaint;
    public Paint handlePaint;
    public Paint clearPaint;
    public ColorPickerView wheel;
    public int color = Color.WHITE;
    public float value = 1f;
    public boolean showBorder;
    final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsCustomSlider(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
    }

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    abstract float valueOf(int color);

    abstract void drawBar(Canvas canvas, float left, float top, float right, float bottom);

    abstract void onValue(float v);

    float pad() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float p = pad(), top = getHeight() * 0.3f, bottom = getHeight() * 0.7f;
        if (getWidth() <= 2 * p) return;
        drawBar(canvas, p, top, getWidth() - p, bottom);
        if (showBorder) canvas.drawRect(p, top, getWidth() - p, bottom, borderPaint);
        float x = p + value * (getWidth() - 2 * p);
        Paint h = handlePaint != null ? handlePaint : borderPaint;
        h.setColor(Color.WHITE);
        canvas.drawCircle(x, getHeight() / 2f, getHeight() * 0.3f, h);
        borderPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, getHeight() / 2f, getHeight() * 0.3f, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float p = pad();
        if (getWidth() <= 2 * p) return false;
        value = Math.max(0f, Math.min(1f, (e.getX() - p) / (getWidth() - 2 * p)));
        invalidate();
        onValue(value);
        return true;
    }
}
