/*
 * Dismisses activity.activeDialog, hides addPictureButton and opens the system image picker with
 * request code 1.
 */
package app.collage2;

import android.content.Intent;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class PickImageClickListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public PickImageClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Requires activeDialog to be set, as PicEditDialogListener does before attaching this
        // listener.
        PicEditActivity activity = this.activity;
        // Dismisses the dialog and hides the add-picture button before the picker opens.
        activity.activeDialog.dismiss();
        activity.addPictureButton.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 marks the result delivered to the activity's onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
