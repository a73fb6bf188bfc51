/*
 * Full-screen crop dialog: the caller must set bitmap before the view is created, since
 * onCreateView loads it straight into the CropImageView. Cancel only dismisses, while Done starts
 * a BackgroundTask given this fragment. The fragment assigns loadingView so the inherited
 * showLoading has an overlay to toggle.
 */
package crop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ds.photoeditor.photocollage.R;

import dialog.FullScreenDialog;

import app.task.BackgroundTask;

// Crop screen: the bitmap with a crop frame; Done crops in BackgroundTask kind 4.
public class CropFragment extends FullScreenDialog {
    public Bitmap bitmap;
    public CropCallback callback;
    public CropImageView cropper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.editor_crop_dialog, container, false);
        cropper = view.findViewById(R.id.editor_crop_view);
        cropper.setImageBitmap(bitmap);
        loadingView = view.findViewById(R.id.editor_crop_loading);
        view.findViewById(R.id.editor_crop_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.editor_crop_done).setOnClickListener(v -> new BackgroundTask(this, 4).execute(new Void[0]));
        return view;
    }
}
