/*
 * Future around a WorkerCallable whose done hook still posts a result when the worker never ran,
 * such as when it was cancelled before starting. In that case it posts the value, or null on
 * cancellation; once started is set, the worker posts the result itself.
 */
package app.task2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
    public final AsyncTaskRunner owner;

    public TaskFuture(AsyncTaskRunner runner, WorkerCallable worker) {
        super(worker);
        owner = runner;
    }

    @Override
    public final void done() {
        AsyncTaskRunner runner = owner;
        try {
            Object obj = get();
            if (!runner.started.get()) {
                runner.postResult(obj);
            }
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
            // A failure inside the worker is rethrown unchecked, with the worker's own exception
            // as the cause.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (!runner.started.get()) {
                runner.postResult(null);
            }
        } catch (Throwable e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }
    }
}
