// Stand-in for androidx.work.impl.WorkManagerImpl; compile-only.
package runtime;

import android.content.Context;

public class WorkRuntime {
    public Database database;

    /**
     * Always null, unlike WorkManagerImpl's initialised singleton.
     */
    public static WorkRuntime getInstance(Context context) {
        return null;
    }

    public static class Database {
        public Dao workSpecDao() {
            return null;
        }
    }

    public static class Dao {
        public model.WorkEntry getWorkSpec(String id) {
            return null;
        }
    }
}
