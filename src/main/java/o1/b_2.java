package o1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// The adjust list's adapter (filters.FilterAdapter extends it): e the items, f the selected one.
public abstract class b_2 extends RecyclerView.Adapter {
    public final ArrayList e = new ArrayList();
    public int f;
}
