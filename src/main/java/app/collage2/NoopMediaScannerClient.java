/*
 * MediaScannerConnectionClient whose connect and scan-completed callbacks both do nothing.
 */
package app.collage2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoopMediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
