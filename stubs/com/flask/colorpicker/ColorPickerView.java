// Stand-in for the QuadFlask colour picker's ColorPickerView: a hue/saturation wheel.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;

public class ColorPickerView extends View {
    public int density;
    public int colorSelection;
    public int initialColor;
    public int pickerTextColor;
    public int alphaSliderId;
    public int lightnessSliderId;
    public float lightness = 1f;
    public float alphaValue = 1f;
    public Integer[] initialColors;
    public Paint colorWheelFill;
    public Paint selectorStroke;
    public Paint alphaPatternPaint;
    public ArrayList changeListeners = new ArrayList();
    public ArrayList selectedListeners = new ArrayList();
    public ColorEditWatcher colorEditWatcher;
    public ColorWheelRenderer renderer;
    public boolean showBorder;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public EditText colorEdit;
    // hue (degrees) and saturation of the picked point
    public float hue;
    public float saturation;
    final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setRenderer(ColorWheelRenderer r) {
        renderer = r;
        invalidate();
    }

    /**
     * Only triggers a redraw here, since onDraw never reads density; in the library it sets how
     * many rings of dots the wheel has.
     */
    public void setDensity(int d) {
        density = d;
        invalidate();
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    public void setColorEditTextColor(int color) {
        pickerTextColor = color;
        if (colorEdit != null) colorEdit.setTextColor(color);
    }

    public void setLightnessSlider(LightnessSlider bar) {
        lightnessSlider = bar;
        bar.wheel = this;
        bar.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider bar) {
        alphaSlider = bar;
        bar.wheel = this;
        bar.setColor(getSelectedColor());
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        edit.setTextColor(pickerTextColor);
        edit.setText(Utils.getHexString(getSelectedColor(), true));
        if (colorEditWatcher != null) edit.addTextChangedListener(colorEditWatcher);
    }

    public void setInitialColor(int color, boolean updateSliders) {
        initialColor = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        alphaValue = Color.alpha(color) / 255f;
        if (updateSliders) updateSliders();
        invalidate();
    }

    public int getSelectedColor() {
        int rgb = Color.HSVToColor(new float[]{hue, saturation, lightness});
        return Color.argb(Math.round(alphaValue * 255), Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }

    public void setLightness(float l) {
        lightness = l;
        changed(true);
    }

    public void setAlphaValue(float a) {
        alphaValue = a;
        changed(true);
    }

    // a colour typed in the hex field
    public void setColor(int color) {
        setInitialColor(color, true);
        changed(false);
    }

    void updateSliders() {
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
    }

    void changed(boolean updateEdit) {
        int color = getSelectedColor();
        updateSliders();
        if (updateEdit && colorEdit != null) colorEdit.setText(Utils.getHexString(color, true));
        for (Object l : new ArrayList(changeListeners)) ((OnColorChangedListener) l).onColorChanged(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) h = w;
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) w = h;
        int size = Math.min(w, h);
        setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? w : size,
                MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? h : size);
    }

    float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - markPaint.getStrokeWidth() * 2;
    }

    /**
     * Paints one continuous sweep-and-radial wheel whatever renderer or density is set, where the
     * library's renderers draw rings of separate colour dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        if (r <= 0) return;
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{(360 - i * 60) % 360, 1f, 1f});
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader white = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, white, PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, r, wheelPaint);
        // lightness darkens the whole wheel
        wheelPaint.setShader(null);
        wheelPaint.setColor(Color.argb(Math.round((1 - lightness) * 255), 0, 0, 0));
        canvas.drawCircle(cx, cy, r, wheelPaint);
        double a = Math.toRadians(-hue);
        float mx = cx + (float) Math.cos(a) * saturation * r, my = cy + (float) Math.sin(a) * saturation * r;
        markPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(mx, my, markPaint.getStrokeWidth() * 3, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dx = e.getX() - getWidth() / 2f, dy = e.getY() - getHeight() / 2f;
        float r = radius();
        if (r <= 0) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Hue and saturation come straight from the touch point, with points beyond the
                // rim clamped to saturation 1; the library instead snaps to the nearest drawn dot.
                hue = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
                saturation = Math.min(1f, (float) Math.hypot(dx, dy) / r);
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
                int color = getSelectedColor();
                for (Object l : new ArrayList(selectedListeners)) ((OnColorSelectedListener) l).onColorSelected(color);
                return true;
            default:
                return true;
        }
    }
}
