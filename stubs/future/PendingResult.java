// Stand-in for Guava's ListenableFuture (future.PendingResult); compile-only.
package future;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
