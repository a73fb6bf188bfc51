/*
 * On click, builds a title-less, transparent-background dialog from dialog_overlay and stores it
 * in activity.activeDialog. It then wires the dialog's two image views to listeners bound to the
 * same activity and shows it.
 */
package app.collage2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class PicEditDialogListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public PicEditDialogListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PicEditActivity activity = this.activity;
        // The dialog must be stored in the field before the listeners run, because
        // PickImageClickListener dismisses activity.activeDialog.
        activity.activeDialog = new Dialog(activity, R.style.DialogSlideAnim);
        activity.activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.activeDialog.setContentView(R.layout.dialog_overlay);
        // ivHideOverlay gets PickImageClickListener, which dismisses this dialog and opens the
        // image picker; ivSelectOverlay gets HideOverlayClickListener.
        activity.activeDialog.findViewById(R.id.ivHideOverlay).setOnClickListener(new PickImageClickListener(activity));
        activity.activeDialog.findViewById(R.id.ivSelectOverlay).setOnClickListener(new HideOverlayClickListener(activity));
        activity.activeDialog.show();
    }
}
