// Stand-in for com.google.android.gms.tasks.TaskCompletionSource; compile-only.
package tasks;

public class TaskCompletion {
    public TaskImpl task;
}
