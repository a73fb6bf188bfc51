// Stand-in for androidx.appcompat.widget.Toolbar; compile-only.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public OnMenuItemClickListener mOnMenuItemClickListener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty, where Toolbar's listener declares onMenuItemClick(MenuItem).
     */
    public interface OnMenuItemClickListener {
    }
}
