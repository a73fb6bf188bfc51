// Stand-in for androidx.lifecycle.LiveData; compile-only.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;

    /**
     * Does nothing, where androidx stores the value and notifies active observers.
     */
    public void setValue(Object value) {
    }
}
