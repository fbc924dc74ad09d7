/*
 * Reacts to media content changes on the given Handler, with kind choosing the behaviour. Kind 0
 * ignores a change when it has no uri, when its path is part of the images collection's own path,
 * or when the image-read permission for the running version is not granted. Any other kind 0
 * change goes to ScreenshotDetector.checkMediaUri with the owning detector. Any other kind only
 * calls c() on owner.
 */
package app.core2;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import n2.x_2;

import app.util.u_2;

public final class ScreenshotObserver extends ContentObserver {

    /**
     * Selects what [onChange][ContentObserver.onChange] does:
     * - 0 - checks the changed media of [owner] for screenshots;
     * - any other value - notifies [owner].
     */
    public final int kind;

    /**
     * Stored as Object and cast per branch: to ScreenshotDetector for kind 0 and to x_2 for any
     * other kind.
     */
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
                // The base call runs before the uri check, so it happens even for a null uri.
                super.onChange(selfChange, uri);

                // Nothing to inspect without a uri
                if (uri == null) return;

                // Every failure, including the cast of owner, is caught and logged, so none
                // reaches the observer's handler.
                try {
                    ScreenshotDetector parent = (ScreenshotDetector) owner;

                    // Skip changes reported for the images collection itself
                    String link = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath();
                    // With no path on the collection uri, this filter is skipped and the change is
                    // still checked.
                    if (link != null) {
                        String path = uri.getPath();
                        // contains asks whether the collection path includes the changed path, so
                        // a change at the collection path or any part of it returns early. A uri
                        // whose path is null is compared as the empty string, which every path
                        // contains, so it also returns.
                        if (StringsKt.contains(link, path != null ? path : "", false)) {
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

                    // 0 is PackageManager.PERMISSION_GRANTED; without the grant the change is
                    // dropped without logging.
                    if (ContextCompat.checkSelfPermission(parent.context, permission)
                            == 0) {
                        // checkMediaUri is static and takes the detector explicitly; anything it
                        // throws ends in the catch below.
                        ScreenshotDetector.checkMediaUri(parent, uri);
                    }
                } catch (Throwable e) {
                    // Logging onChange errors
                    u_2.n().b("ScreenshotDetector", "ContentObserver.onChange exception");
                }
                // Without this return, case 0 would fall through into the default branch and also
                // call c() on owner.
                return;
            }

            default: {
                ((x_2) owner).c();
            }
        }
    }
}
