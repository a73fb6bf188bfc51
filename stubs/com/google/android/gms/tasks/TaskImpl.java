// Stand-in for the Task implementation of com.google.android.gms.tasks (its own name is obfuscated); compile-only.
package com.google.android.gms.tasks;

public class TaskImpl {
    public boolean canceled;

    public boolean isSuccessful() {
        // Always false here, even after setResult, while a Play services task succeeds once its
        // result is set.
        return false;
    }

    public Exception getException() {
        return null;
    }

    public void setException(Exception exception) {
    }

    public void setResult(Object result) {
    }
}
