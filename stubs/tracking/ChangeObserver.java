// Stand-in for Room InvalidationTracker.ObserverWrapper; compile-only.
package tracking;

public class ChangeObserver {
}
