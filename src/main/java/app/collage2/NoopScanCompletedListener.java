/*
 * Scan-completion listener that ignores the path and URI; GridImageTask passes it to
 * MediaScannerConnection.scanFile.
 */
package app.collage2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoopScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
