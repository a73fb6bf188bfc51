// Stand-in for androidx.appcompat.widget.ListPopupWindow (touch-interceptor view; same as n.k0_2).
package popup;

import android.content.Context;
import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopup extends n.k0_2 {
    public PopupWindow popup;
    public Handler handler;
    public Runnable showRunnable;

    public DropDownPopup(Context context) {
        super(context);
        popup = popupWindow;
    }
}
