// Stand-in for the QuadFlask colour picker's LightnessSlider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class LightnessSlider extends AbsCustomSlider {
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    float valueOf(int c) {
        float[] hsv = new float[3];
        Color.colorToHSV(c, hsv);
        return hsv[2];
    }

    @Override
    void drawBar(Canvas canvas, float left, float top, float right, float bottom) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        Paint p = barPaint != null ? barPaint : new Paint();
        p.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK, Color.HSVToColor(hsv), Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, p);
        p.setShader(null);
    }

    @Override
    void onValue(float v) {
        if (wheel != null) wheel.setLightness(v);
    }
}
