// Stand-in for androidx.work.ListenableWorker.Result.Retry; compile-only.
package work;

public class WorkRetry {
}
