/*
 * Callback that receives the tapped swatch's colour string from BrushToolAdapter.
 */
package brushlist;

// Hears a brush colour picked as "#rrggbb".
public interface BrushColorListener {
    void onColorPicked(String color);
}
