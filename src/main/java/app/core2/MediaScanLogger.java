/*
 * Logs each finished media scan under the "Storage" tag, with the scanned path and the content uri
 * the scanner reports.
 */
package app.core2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.AndroidUtils;

/**
 * Listener that logs completed media scans
 */
public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        AndroidUtils.getLogger().log("Storage", "Scan is completed, path=" + path + ", uri=" + uri);
    }
}
