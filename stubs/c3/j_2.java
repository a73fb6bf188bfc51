// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (obfuscated name c3.j_2): content at the bottom of the window.
package c3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class j_2 extends Dialog {
    public final g_2 h = new g_2();
    public final FrameLayout k;
    public boolean l = true;
    public boolean m = true;
    public c_2 o;
    public boolean p;
    public c_2 q;

    public j_2(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        k = new FrameLayout(getContext());
        h.sheet = k;
    }

    // getBehavior
    public g_2 a() {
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
}
