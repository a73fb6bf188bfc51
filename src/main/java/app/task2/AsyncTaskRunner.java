/*
 * Runs a CursorLoader's background load on a shared thread pool and hands the result to the main
 * thread. The future field wraps a kind-0 WorkerCallable, which marks started, loads, and calls
 * postResult. postResult lazily creates one main-looper handler shared by all runners and sends it
 * the result as a message. run() passes control to the loader's executePendingTask.
 */
package app.task2;

import androidx.loader.content.CursorLoader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskRunner implements Runnable {
    public static InternalHandler mainHandler;
    /**
     * Five core threads, at most 128. Idle extras die after one second. The queue holds 10, so
     * extra threads start only once 5 are busy and 10 wait, and anything beyond that is rejected.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10), new NamedThreadFactory(0));
    public final CursorLoader task;
    public volatile int state = 1;
    public final AtomicBoolean failed = new AtomicBoolean();
    public final AtomicBoolean started = new AtomicBoolean();
    public final WorkerCallable worker = new WorkerCallable(this);
    public final TaskFuture future = new TaskFuture(this, this.worker);
    public final CountDownLatch startLatch = new CountDownLatch(1);

    public AsyncTaskRunner(CursorLoader task) {
        this.task = task;
    }

    public final void postResult(Object result) {
        Handler handler;
        synchronized (AsyncTaskRunner.class) {
            if (mainHandler == null) {
                mainHandler = new InternalHandler(Looper.getMainLooper(), 6);
            }
            handler = mainHandler;
        }
        handler.obtainMessage(1, new AsyncTaskResult(this, result)).sendToTarget();
    }

    @Override
    public final void run() {
        this.task.executePendingTask();
    }
}
