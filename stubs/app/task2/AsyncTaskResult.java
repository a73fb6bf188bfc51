// Stand-in for androidx.loader ModernAsyncTask.AsyncTaskResult.
package app.task2;

public class AsyncTaskResult {
    public AsyncTaskResult(AsyncTaskRunner task, Object data) {
    }
}
