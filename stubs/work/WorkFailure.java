// Stand-in for androidx.work.ListenableWorker.Result.Failure; compile-only.
package work;

public class WorkFailure {
}
