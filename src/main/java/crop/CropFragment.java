package crop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ds.photoeditor.photocollage.R;

import app.task.BackgroundTask;

/**
 * Crop screen (also app.crop.CropFragment): the bitmap with a crop frame. Done crops in
 * BackgroundTask kind 4, which hands the result to callback and dismisses.
 */
public class CropFragment extends DialogFragment {
    public Bitmap bitmap;
    public CropCallback callback;
    public CropImageView cropper;
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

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

    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
