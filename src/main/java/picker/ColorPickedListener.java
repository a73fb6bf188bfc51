package picker;

// Hears a colour picked as "#rrggbb".
public interface ColorPickedListener {
    void onColorPicked(String color);
}
