/*
 * A plain Dialog subclass that adds nothing beyond the context constructor.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

// A small guide popup (first-run hints of the splash/blur editor).
public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
