// Stand-in for the QuadFlask colour picker's OnColorSelectedListener.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
