// Stand-in for the QuadFlask colour picker's OnColorSelectedListener.
package colorwheel;

public interface ColorSelectListener {
    void onColorSelected(int color);
}
