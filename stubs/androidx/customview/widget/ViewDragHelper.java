// Stand-in for androidx.customview.widget.ViewDragHelper (compile-only).
package androidx.customview.widget;

public class ViewDragHelper {
    public void setDragState(int state) {
    }
}
