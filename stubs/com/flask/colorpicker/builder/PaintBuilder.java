// Stand-in for the QuadFlask colour picker's PaintBuilder: newPaint() gives a holder whose target is a new anti-aliased Paint.
package com.flask.colorpicker.builder;

import android.graphics.Paint;

import app.collage2.MultiCallbackAdapter;

public final class PaintBuilder {
    public static MultiCallbackAdapter newPaint() {
        return new MultiCallbackAdapter(new Paint(Paint.ANTI_ALIAS_FLAG), 16);
    }
}
