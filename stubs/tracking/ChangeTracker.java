// Stand-in for Room's InvalidationTracker (with the RoomDatabase parts it reads); compile-only.
package tracking;

import android.database.Cursor;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ChangeTracker {
    public Database database;
    public AtomicBoolean pendingRefresh;
    public Set<Map.Entry<Object, ChangeObserver>> observers;
    public Statement cleanupStatement;

    /**
     * Always false, whatever the database state.
     */
    public boolean ensureInitialized() {
        return false;
    }

    // SupportSQLiteStatement
    public static class Statement {
        public int executeUpdate() {
            return 0;
        }
    }

    // RoomDatabase
    public static class Database {
        public ReentrantReadWriteLock closeLock;
        public OpenHelper openHelper;
        public boolean writeAheadLogging;

        /**
         * Always null: runs no SQL, unlike RoomDatabase.query.
         */
        public Cursor query(query.SimpleQuery query) {
            return null;
        }
    }

    // SupportSQLiteOpenHelper
    public static class OpenHelper {
        public sqlite.DatabaseWrapper getWritableDatabase() {
            return null;
        }
    }
}
