// Stand-in for androidx.appcompat.widget.ListPopupWindow (renamed; same as n.k0_2).
package popup;

import android.content.Context;

public class ListPopup extends n.k0_2 {
    public ListPopup(Context context) {
        super(context);
    }
}
