// Stand-in for androidx.appcompat.widget.AppCompatTextView (obfuscated name n.P_2).
package n;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class P_2 extends TextView {
    public P_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
