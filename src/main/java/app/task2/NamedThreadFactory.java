/*
 * Creates threads whose naming depends on kind. Kind 0 numbers them from 1 with one prefix, kind 1
 * numbers them from 0 with another, and kind 2 delegates to the JDK default factory and gives each
 * thread one fixed name.
 */
package app.task2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object source;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        // source is a counter for kinds 0 and 1 and the wrapped factory for kind 2, so constructor
        // and newThread must agree on the kind.
        switch (kind) {
            case 1:
                this.source = new AtomicInteger(0);
                return;
            case 2:
                this.source = Executors.defaultThreadFactory();
                return;
            default:
                this.source = new AtomicInteger(1);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // getAndIncrement is atomic because pool threads may be created concurrently; the
                // names run #1, #2, #3 and on, per factory.
                return new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger) this.source).getAndIncrement());
            case 1:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.source).getAndIncrement());
                return thread;
            default:
                Thread newThread = ((ThreadFactory) this.source).newThread(runnable);
                newThread.setName("ScionFrontendApi");
                return newThread;
        }
    }
}
