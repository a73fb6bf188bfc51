// Stand-in for Room's InvalidationTracker (with the RoomDatabase parts it reads); compile-only.
package tracking;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ChangeTracker {
    public final Database database = new Database();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final Set<Map.Entry<Object, ChangeObserver>> observers = new LinkedHashMap<Object, ChangeObserver>().entrySet();
    public Statement cleanupStatement;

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
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        public final OpenHelper openHelper = new OpenHelper();
        public boolean writeAheadLogging;

        public Cursor query(query.SimpleQuery query) {
            return null;
        }
    }

    // SupportSQLiteOpenHelper
    public static class OpenHelper {
        public sqlite.DatabaseWrapper getWritableDatabase() {
            return new sqlite.DatabaseWrapper();
        }
    }
}
