// Stand-in for androidx.appcompat.app.AlertDialog.Builder: builds the dialog from its params.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import alert.DialogParams;

public class DialogBuilder {
    public final DialogParams params;
    public final int theme;

    public DialogBuilder(Context context, int theme) {
        this.params = new DialogParams(context);
        this.theme = theme;
    }

    /**
     * Builds a platform AlertDialog, not AppCompat's, from only the title, view and two buttons.
     */
    public AlertDialog create() {
        AlertDialog.Builder b = new AlertDialog.Builder(params.context, theme);
        b.setTitle(params.title);
        b.setView(params.contentView);
        if (params.positiveText != null) b.setPositiveButton(params.positiveText, params.positiveListener);
        if (params.negativeText != null) b.setNegativeButton(params.negativeText, params.negativeListener);
        return b.create();
    }
}
