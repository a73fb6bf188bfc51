// Stand-in for the colour picker's hex formatter.
package v4;

public final class ColorFormat {
    // #AARRGGBB, or #RRGGBB without alpha
    public static String toHex(int color, boolean alpha) {
        return alpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}
