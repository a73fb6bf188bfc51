/*
 * Shows the fixed COLORS as tappable swatches in a ThumbAdapter row. ThumbAdapter tracks the
 * selection and calls onPick, which passes the colour string on to the listener.
 */
package brushlist;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

// Brush colour swatches; a tap hands the colour to the listener as "#rrggbb".
public final class BrushToolAdapter extends ThumbAdapter {
    // the first one is the canvas's starting colour
    public static final String[] COLORS = {"#F44336", "#FFFFFF", "#000000", "#FF9800", "#FFEB3B", "#4CAF50",
            "#00BCD4", "#2196F3", "#3F51B5", "#9C27B0", "#E91E63", "#795548", "#9E9E9E"};
    public final BrushColorListener listener;

    public BrushToolAdapter(Context context, BrushColorListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    @Override
    public void bind(ImageView image, int position) {
        // A swatch's position is its index in COLORS; the hex string is parsed on every bind.
        image.setBackgroundColor(Color.parseColor(COLORS[position]));
    }

    @Override
    public void onPick(int position) {
        // Hands over the string form, not a parsed int.
        listener.onColorPicked(COLORS[position]);
    }
}
