package app.core2;

import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import app.util.AndroidUtils;
import kotlin.text.StringsKt;

public final class ScreenshotObserver extends ContentObserver {

    /**
     * Selects what [onChange][ContentObserver.onChange] does: 0 checks the changed media of
     * [owner] for screenshots; other kinds do nothing.
     */
    public final int kind;

    public final Object owner;


    public ScreenshotObserver(ScreenshotDetector owner, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 0: {
                super.onChange(selfChange, uri);

                // Nothing to inspect without a uri
                if (uri == null) return;

                // Every failure, including the cast of owner, is caught and logged, so none
                // reaches the observer's handler.
                try {
                    ScreenshotDetector detector = (ScreenshotDetector) owner;

                    // Skip changes reported for the images collection itself
                    String collectionPath = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath();
                    // With no path on the collection uri, this filter is skipped and the change is
                    // still checked.
                    if (collectionPath != null) {
                        String path = uri.getPath();
                        if (StringsKt.contains(collectionPath, path != null ? path : "", false)) {
                            return;
                        }
                    }

                    // Perform query if there is permitted to read from device storage
                    String permission;
                    // Android 13 (API 33) reads images through READ_MEDIA_IMAGES instead of
                    // READ_EXTERNAL_STORAGE, so the checked permission follows the running
                    // version.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permission = "android.permission.READ_MEDIA_IMAGES";
                    } else {
                        permission = "android.permission.READ_EXTERNAL_STORAGE";
                    }

                    // Without the grant the change is
                    // dropped without logging.
                    if (ContextCompat.checkSelfPermission(detector.context, permission)
                            == PackageManager.PERMISSION_GRANTED) {
                        ScreenshotDetector.checkMediaUri(detector, uri);
                    }
                } catch (Throwable e) {
                    // Logging onChange errors
                    AndroidUtils.getLogger().error("ScreenshotDetector", "ContentObserver.onChange exception");
                }
                return;
            }

            default:
        }
    }
}
