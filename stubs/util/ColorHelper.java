// Stand-in for androidx.core.content.ContextCompat (second name; same as compat.ColorHelper).
package util;

public class ColorHelper extends compat.ColorHelper {
}
