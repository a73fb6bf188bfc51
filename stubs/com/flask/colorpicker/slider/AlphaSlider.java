// Stand-in for the QuadFlask colour picker's AlphaSlider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class AlphaSlider extends AbsCustomSlider {
    public Paint patternPaint;
    public Paint solidPaint;

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    float valueOf(int c) {
        return Color.alpha(c) / 255f;
    }

    @Override
    void drawBar(Canvas canvas, float left, float top, float right, float bottom) {
        Paint p = solidPaint != null ? solidPaint : new Paint();
        p.setShader(null);
        // A flat grey backing here, where the library tiles a checkerboard behind the alpha
        // gradient.
        p.setColor(Color.LTGRAY);
        canvas.drawRect(left, top, right, bottom, p);
        int opaque = color | 0xFF000000;
        p.setShader(new LinearGradient(left, 0, right, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, p);
        p.setShader(null);
    }

    @Override
    void onValue(float v) {
        if (wheel != null) wheel.setAlphaValue(v);
    }
}
