// Stand-in for okhttp3.internal.cache.DiskLruCache; compile-only.
package cache;

import java.io.IOException;

import okio.BufferedSink;

public class JournalCache {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public BufferedSink journalWriter;

    public void trimToSize() throws IOException {
    }

    public boolean needsRebuild() {
        return false;
    }

    public void rebuildJournal() throws IOException {
    }
}
