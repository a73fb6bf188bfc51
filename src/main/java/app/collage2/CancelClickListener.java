package app.collage2;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public CancelClickListener(int i) {
        mode = i;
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
