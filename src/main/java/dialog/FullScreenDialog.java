/*
 * DialogFragment base that applies a full-screen, title-less theme in onCreate and toggles a
 * loading overlay.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

// A full-screen editor dialog; loadingView is its loading overlay, where it has one.
public class FullScreenDialog extends DialogFragment {
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public void showLoading(boolean show) {
        // loadingView must be assigned first; CropFragment does so in onCreateView.
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
