// Stand-in for androidx.customview.view.AbsSavedState (compile-only).
package customview;

public class BaseState {
    public static final BaseState EMPTY = new BaseState();
}
