/*
 * Dialog button listener whose mode, fixed at construction, chooses between leaving the dialog as
 * it is and cancelling it.
 */
package app.collage2;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * One class serves several buttons, and only the value 0 is treated differently.
     */
    public final int mode;

    public DialogCancelClickListener(int mode) {
        this.mode = mode;
    }

    private void handleDialog(DialogInterface dialogInterface, int i) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 does nothing here; any other mode cancels, which also fires a registered cancel
        // listener.
        switch (mode) {
            case 0:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
