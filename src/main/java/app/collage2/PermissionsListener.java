/*
 * Reacts to Dexter's multi-permission results for MainActivity by opening a photo picker, chosen
 * by kind. Kind 0 opens the grid picker for a collage. Every other kind opens the single-photo
 * picker. With either picker, a permanent denial also shows the settings dialog through AppHelper.
 */
package app.collage2;

import android.content.Intent;
import android.os.Bundle;

import com.ds.photoeditor.photocollage.Module.EditorPicImage.PhotoPick_Activity;
import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    public final int kind;
    public final MainActivity activity;

    public PermissionsListener(MainActivity home, int kind) {
        this.kind = kind;
        this.activity = home;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        switch (this.kind) {
            default:
                // Every kind continues the request without showing a rationale, so Dexter goes on
                // to the system prompt.
                token.continuePermissionRequest();
                break;

        }

    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (this.kind) {
            case 0:

                // The picker opens only when every requested permission is granted.
                if (report.areAllPermissionsGranted()) {
                    Intent photoIntent = new Intent(activity, PickGridImageActivity.class);
                    // The collage picker is limited to between 2 and 10 images. Its result returns
                    // to MainActivity with request code 1001, which MainActivity must handle.
                    photoIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 10);
                    photoIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
                    photoIntent.putExtra("Activity", "collage");
                    activity.startActivityForResult(photoIntent, 1001);
                }

                // Checked separately from the grant, so a partial grant with a permanent denial
                // still reaches AppHelper.showSettingsDialog.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    utils.AppHelper.showSettingsDialog(activity);
                }
                break;
            default:

                // Other kinds open the single-photo picker, with only one image, no preview and no
                // camera tile.
                if (report.areAllPermissionsGranted()) {
                    Intent intent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("MAX_COUNT", 1);
                    mBundle.putBoolean("PREVIEW_ENABLED", false);
                    mBundle.putBoolean("SHOW_CAMERA", false);
                    intent.setClass(activity,
                            PhotoPick_Activity.class);
                    intent.putExtras(mBundle);
                    // This result returns to MainActivity under request code 233, which is
                    // separate from the collage picker's 1001.
                    activity.startActivityForResult(intent,
                            233);

                }
                // This check sits outside the grant check, just as it does for kind 0.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    utils.AppHelper.showSettingsDialog(activity);

                }

                break;

        }

    }


}
