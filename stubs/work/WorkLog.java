// Stand-in for androidx.work.Logger; compile-only.
package work;

public class WorkLog {
    static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void error() {
    }

    public void debug() {
    }

    public void debug(Throwable t) {
    }
}
