// Stand-in for the QuadFlask colour picker's OnColorChangedListener.
package colorwheel;

public interface ColorChangeListener {
    void onColorChanged(int color);
}
