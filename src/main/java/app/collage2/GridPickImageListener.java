/*
 * On click, closes the overlay dialog, hides the hint view and starts the system image picker for
 * any image type.
 */
package app.collage2;

import android.content.Intent;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

// Mở trình chọn ảnh.
public final class GridPickImageListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public GridPickImageListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GridCollegeActivity host = activity;
        host.overlayDialog.dismiss();
        host.hintView.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The activity's onActivityResult receives the picked image under request code 1.
        host.startActivityForResult(intent, 1);
    }
}
