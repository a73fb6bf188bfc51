// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (task = its internal Task); compile-only.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public TaskImpl task;
}
