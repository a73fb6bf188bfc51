/*
 * Sets the expander arrow's rotation back to 0 when the folder popup is dismissed. This undoes the
 * 180-degree turn that FolderClickListener gives it on open.
 */
package app.task;

import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * The folder popup closed: the expander arrow turns back.
 */
public final class ExpanderDismissListener implements PopupWindow.OnDismissListener {
    public final ImageView expander;
    public final int kind;

    public ExpanderDismissListener(ImageView expander, int kind) {
        this.expander = expander;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        expander.setRotation(0.0f);
    }
}
