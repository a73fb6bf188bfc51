// Stand-in for androidx.work.Logger; compile-only.
package work;

public class WorkLog {
    /**
     * Always null, unlike Logger.get().
     */
    public static WorkLog get() {
        return null;
    }

    public void error() {
    }

    public void debug() {
    }

    public void debug(Throwable t) {
    }
}
