/*
 * Text view used as a tab. createTextColorList puts the selected state first because the empty
 * state set matches every state. As a result, selected tabs get selectedTextColor and all other
 * tabs get textColor.
 */
package app.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TabTextView extends AppCompatTextView {

    public static ColorStateList createTextColorList(int textColor, int selectedTextColor) {
        return new ColorStateList(
                new int[][]{SELECTED_STATE_SET, EMPTY_STATE_SET},
                new int[]{selectedTextColor, textColor});
    }

    public TabTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
