// Stand-in for androidx.fragment.app.DialogFragment: show() puts onCreateView's view in a Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public static final int STYLE_NO_TITLE = 1;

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

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Runs the attach, create, view, start and resume callbacks at once inside this call, while
     * androidx commits a fragment transaction that runs them later.
     */
    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        this.host = manager.activity;
        this.tag = tag;
        dismissed = false;
        manager.added.add(this);
        onAttach(host);
        onCreate(null);
        // The dialog is built directly here, with no onCreateDialog hook as androidx has.
        dialog = new Dialog(host, getTheme());
        if (style == STYLE_NO_TITLE) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setCancelable(cancelable);
        view = onCreateView(dialog.getLayoutInflater(), null, null);
        if (view != null) dialog.setContentView(view);
        dialog.setOnDismissListener(this);
        if (view != null) onViewCreated(view, null);
        onStart();
        onResume();
    }

    @Override
    public void onStart() {
        // shown here, so overrides can size the window after super.onStart()
        if (dialog != null && !dialog.isShowing() && !dismissed) dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        else onDismiss(dialog);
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
