// Stand-in for androidx.core.os.OperationCanceledException.
package compat;

public class CanceledException extends RuntimeException {
    public CanceledException() {
    }
}
