// Stand-in for androidx.loader AsyncTaskLoader/CursorLoader.
package loader;

import android.database.Cursor;

public class BackgroundTask {
    public void runTask() {
    }

    public Cursor loadCursor() {
        return null;
    }
}
