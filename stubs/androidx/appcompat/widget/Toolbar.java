// Stand-in for androidx.appcompat.widget.Toolbar; compile-only.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public n.K0_2 L;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
