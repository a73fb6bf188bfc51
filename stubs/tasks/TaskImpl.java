// Stand-in for Play services' Task implementation; compile-only.
package tasks;

public class TaskImpl {
    public boolean canceled;

    public boolean isSuccessful() {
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
