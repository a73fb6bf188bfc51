// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog: content at the bottom of the window.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class BottomSheetDialog extends Dialog {
    public final BottomSheetBehavior h = new BottomSheetBehavior();
    public final FrameLayout k;
    public boolean l = true;
    public boolean m = true;
    public BottomSheetBehavior.BottomSheetCallback o;
    public boolean p;
    public BottomSheetBehavior.BottomSheetCallback q;

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        k = new FrameLayout(getContext());
        h.sheet = k;
    }

    // getBehavior
    public BottomSheetBehavior a() {
        return h;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, k, false));
    }

    @Override
    public void setContentView(View view) {
        k.removeAllViews();
        k.addView(view);
        super.setContentView(k);
        Window window = getWindow();
        // The content only sits full width at the window's bottom: unlike Material's dialog, no
        // sheet behavior lets the user drag or swipe it down to dismiss it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        setCancelable(l);
        setCanceledOnTouchOutside(l && m);
        if (q != null && !h.P_3.contains(q)) h.P_3.add(q);
        super.show();
    }

    // compile-only
    public static class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
        public EdgeToEdgeCallback(View bottomSheet, WindowInsetsCompat insets) {
        }
    }
}
