// Stand-in for androidx.loader.content.CursorLoader (with its AsyncTaskLoader base).
package androidx.loader.content;

import android.database.Cursor;

public class CursorLoader {
    public void executePendingTask() {
    }

    public Cursor loadInBackground() {
        return null;
    }
}
