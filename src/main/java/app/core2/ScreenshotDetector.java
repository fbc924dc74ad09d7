/*
 * Checks a changed media uri for screenshots and tracks a "screenshot" event through the notifier
 * for each matching row. From API 29 it queries the display name and relative path; below that it
 * queries the file path. ScreenshotObserver with kind 0 calls checkMediaUri with its detector.
 * Query and cursor errors are caught and logged, so none escape.
 */
package app.core2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import app.util.AndroidUtils;

import com.amplitude.android.Amplitude;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Screenshot detector that inspects changed media for screenshots.
 */
public final class ScreenshotDetector {

    /** Application context */
    public final Context context;

    /** Receives the "screenshot" event */
    public final Amplitude notifier;

    public ScreenshotObserver observer;


    public ScreenshotDetector(Context context, Amplitude notifier) {
        this.context = context;
        this.notifier = notifier;
    }


    /**
     * The observer calls this only after its storage read permission check passes.
     */
    public static final void checkMediaUri(ScreenshotDetector detector, Uri uri) {
        // Use new column and API 29+ or use old column on older system
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                // Both columns are requested so that a match on either the file name or its folder
                // counts.
                String[] projection = {"_display_name", "relative_path"};
                Cursor cursor = detector.context.getContentResolver()
                        .query(uri, projection, null, null, null);

                // A null cursor means there is nothing to check, so no event is tracked and
                // nothing is logged.
                if (cursor == null) return;

                Throwable primaryError = null;

                try {
                    int columnRelativePath = cursor.getColumnIndex("relative_path");
                    int columnDisplayName = cursor.getColumnIndex("_display_name");

                    while (cursor.moveToNext()) {
                        String name = cursor.getString(columnDisplayName);
                        String relativePath = cursor.getString(columnRelativePath);
                        // A null name or path throws here, the outer catch logs it, and the
                        // remaining rows are skipped.
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(relativePath);

                        // The non-short-circuit | evaluates both checks. Matching ignores case, so
                        // "Screenshot_01.png" or "Pictures/Screenshots/" each give one event for
                        // that row.
                        if (StringsKt.contains(name, "screenshot", true) |
                            StringsKt.contains(relativePath, "screenshot", true)) {
                            detector.notifier.track("screenshot", null);
                        }
                    }
                } catch (Throwable t) {
                    // The error is kept so that closeFinally attaches any close failure to it
                    // instead of hiding it.
                    primaryError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(cursor, primaryError);
                }
            } catch (final Throwable e) {
                // Query failures are only logged
                AndroidUtils.getLogger().error("ScreenshotDetector", "QueryRelativeDataColumn failed");
            }
        } else {
            try {
                // Below API 29 the _data path holds both folder and name, so a single contains
                // check covers both.
                String[] projection = {"_data"};
                Cursor cursor = detector.context.getContentResolver()
                        .query(uri, projection, null, null, null);

                if (cursor == null) return;

                Throwable primaryError = null;

                try {
                    int columnData = cursor.getColumnIndex("_data");

                    while (cursor.moveToNext()) {
                        String path = cursor.getString(columnData);
                        Intrinsics.checkNotNull(path);
                        if (StringsKt.contains(path, "screenshot", true)) {
                            detector.notifier.track("screenshot", null);
                        }
                    }
                } catch (Throwable t) {
                    primaryError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(cursor, primaryError);
                }
            } catch (final Throwable e) {
                // Query failures are only logged
                AndroidUtils.getLogger().error("ScreenshotDetector", "QueryDataColumn failed");
            }
        }
    }
}
