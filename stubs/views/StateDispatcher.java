// Stand-in for androidx.customview.widget.ViewDragHelper (compile-only).
package views;

public class StateDispatcher {
    // setDragState
    public void dispatchState(int state) {
    }
}
