// Stand-in for androidx.appcompat.widget.ListPopupWindow: a ListView in a PopupWindow.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public final Context context;
    public final PopupWindow popupWindow;
    public ListAdapter adapter;
    public ListView list;
    public View anchorView;
    // drop-down width: -1 MATCH_PARENT, -2 WRAP_CONTENT (anchor width), else pixels
    public int selectedIndex = -2;
    public int gravity;
    // the touch interceptor posts showRunnable on handler to expand the list
    public Handler handler;
    public Runnable showRunnable;

    public ListPopupWindow(Context context) {
        this.context = context;
        // Always focusable, unlike ListPopupWindow, which makes its popup focusable only when
        // modal.
        popupWindow = new PopupWindow(context);
        popupWindow.setFocusable(true);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (list != null) list.setAdapter(adapter);
    }

    public void show() {
        if (list == null) {
            list = new ListView(context);
            list.setAdapter(adapter);
            popupWindow.setContentView(list);
        }
        popupWindow.setWidth(selectedIndex == -2 ? anchorView.getWidth() : selectedIndex);
        // Height stays WRAP_CONTENT, where ListPopupWindow measures the list to size the popup.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popupWindow.isShowing()) popupWindow.update(anchorView, popupWindow.getWidth(), popupWindow.getHeight());
        else popupWindow.showAsDropDown(anchorView, 0, 0, gravity);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
