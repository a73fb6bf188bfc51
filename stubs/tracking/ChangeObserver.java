// Stand-in for Room InvalidationTracker.ObserverWrapper; compile-only.
package tracking;

import java.util.Set;

/**
 * notifyTables notifies no observer, unlike ObserverWrapper.
 */
public class ChangeObserver {
    // notifyByTableInvalidStatus: told the ids of the tables found invalidated
    public void notifyTables(Set<Integer> tableIds) {
    }
}
