/*
 * Plain mutable holder whose defaults describe a new text: empty, white, no background, normal
 * style, 30 sp.
 */
package texteditor;

import android.graphics.Color;
import android.graphics.Typeface;

// The text and its look, carried between the text editor and a TextSticker.
public class TextStyleInfo {
    public String text = "";
    public int textColor = Color.WHITE;
    // 0 = no background
    public int backgroundColor;
    // Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC
    public int textStyle = Typeface.NORMAL;
    // in sp
    public float textSize = 30f;
}
