// Stand-in for androidx.fragment.app.DialogFragment: show() puts onCreateView's view in a Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    public Dialog dialog;
    public int style;
    public int theme;
    public boolean cancelable = true;
    public boolean dismissed;

    public void setStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        if (dialog == null) throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        this.host = manager.activity;
        this.tag = tag;
        dismissed = false;
        manager.added.add(this);
        onAttach(host);
        onCreate(null);
        dialog = onCreateDialog(null);
        if (style == STYLE_NO_TITLE || style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setCancelable(cancelable);
        view = onCreateView(dialog.getLayoutInflater(), null, null);
        if (view != null) dialog.setContentView(view);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        if (view != null) onViewCreated(view, null);
        onStart();
        onResume();
    }

    @Override
    public void onStart() {
        // the dialog shows here, as in the library, so overrides can size its window after super.onStart()
        if (dialog != null && !dialog.isShowing() && !dismissed) dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        else onDismiss(dialog);
    }

    public void dismissAllowingStateLoss() {
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (dismissed) return;
        dismissed = true;
        onPause();
        onStop();
        onDestroyView();
        onDestroy();
        onDetach();
        if (manager != null) manager.added.remove(this);
        view = null;
    }
}
