// Stand-in for an R8-outlined inflate helper (obfuscated name g.x_2).
package g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class x_2 {
    public static View e(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
