// Stand-in for androidx.work.impl.utils.futures.SettableFuture; compile-only.
package androidx.work.impl.utils.futures;

public class SettableFuture {
    // set
    public boolean k(Object value) {
        return false;
    }
}
