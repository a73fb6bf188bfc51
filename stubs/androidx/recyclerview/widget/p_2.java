// Stand-in for androidx.recyclerview.widget.GapWorker.Task (obfuscated name p_2; compile-only).
package androidx.recyclerview.widget;

public class p_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
