// Stand-in for androidx.core.os.OperationCanceledException.
package androidx.core.os;

public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException() {
    }
}
