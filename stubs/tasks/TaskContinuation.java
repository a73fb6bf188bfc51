// Stand-in for com.google.android.gms.tasks.Continuation; compile-only.
package tasks;

public interface TaskContinuation {
    Object then(TaskImpl task);
}
