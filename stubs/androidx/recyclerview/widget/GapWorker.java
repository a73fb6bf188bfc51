// Stand-in for androidx.recyclerview.widget.GapWorker (only its Task; compile-only).
package androidx.recyclerview.widget;

public final class GapWorker {
    public static class Task {
        public boolean immediate;
        public int viewVelocity;
        public int distanceToItem;
        public RecyclerView view;
    }
}
