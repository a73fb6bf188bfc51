// Stand-in for the QuadFlask colour picker's hex-field TextWatcher: a valid typed colour goes to the wheel.
package com.flask.colorpicker;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

public final class ColorEditWatcher implements TextWatcher {
    public final ColorPickerView wheel;
    public final int kind;

    public ColorEditWatcher(ColorPickerView wheel, int kind) {
        this.wheel = wheel;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        try {
            int color = Color.parseColor(text.startsWith("#") ? text : "#" + text);
            if (color != wheel.getSelectedColor()) wheel.setColor(color);
        } catch (IllegalArgumentException e) {
            // not a colour (yet)
        }
    }
}
