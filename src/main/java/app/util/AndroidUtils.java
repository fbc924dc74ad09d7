/*
 * Collects small Android helpers for views and fragments: debounced clicks, short toasts,
 * share-sheet intents for a JPEG or a referral link, a shared logger, and copying content-URI data
 * into the external cache. Both share helpers build a ShareCompat send intent and wrap it in a
 * system chooser. createShareIntent also attaches a broadcast PendingIntent aimed at
 * ShareIntentReceiver, so the system can report the chosen target. The logger field must be
 * assigned before getLogger is first called. copyUriToCache reads the provider's display name,
 * reduces it to a bare file name, then streams the bytes into a cache file of that name and
 * returns its path.
 */
package app.util;

import ai.garrolia.app.sharing.ShareIntentReceiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.core.DebouncedClickListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's helpers: debounced clicks, toasts, sharing, the logger, and copying a picked image
 * into the cache.
 */
public final class AndroidUtils {
    /**
     * Left null until assigned elsewhere, and getLogger throws while it is still unset.
     */
    public static Logger logger;

    public static void setDebouncedClickListener(View view, Function0 clickListener) {
        // Replaces any listener already on the view, passing a 300 ms interval to
        // DebouncedClickListener along with the callback.
        view.setOnClickListener(new DebouncedClickListener(300L, clickListener));
    }

    public static void showToast(Fragment fragment, int message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        // A detached fragment has no context, so the toast is quietly skipped instead of throwing.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static final Intent createShareIntent(Context context, File image) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(image, "image");
        int pendingIntentFlags;
        // Android 12 (API 31) and later reject a PendingIntent without a mutability flag. It is
        // mutable so the chooser can add the chosen component before sending it.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The fixed request code 100 with FLAG_UPDATE_CURRENT makes repeated calls reuse and
        // update one PendingIntent instead of creating new ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, new Intent(context, ShareIntentReceiver.class), pendingIntentFlags);
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(context);
        String text = context.getString(ai.garrolia.app.R.string.image_sharing_text);
        builder.setText(text);
        builder.setChooserTitle(context.getText(ai.garrolia.app.R.string.app_name));
        // The authority must match a declared FileProvider, and the image must lie in a path it
        // exposes. Otherwise getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, "ai.garrolia.app.provider", image);
        builder.addStream(fileUri);
        builder.setType("image/jpeg");
        // The chooser is only returned, not started, so the caller must launch it.
        Intent chooser = Intent.createChooser(builder.getIntent(), context.getString(ai.garrolia.app.R.string.image_sharing_text), pendingIntent != null ? pendingIntent.getIntentSender() : null);
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
        return chooser;
    }

    public static final void shareReferralLink(Fragment fragment, String referralLink) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(referralLink, "referralLink");
        // requireContext throws IllegalStateException on a detached fragment, unlike showToast,
        // which just skips.
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(fragment.requireContext());
        // The invite string is a format resource, and the referral link is substituted as its
        // first argument.
        String text = fragment.getResources().getString(ai.garrolia.app.R.string.invite_a_friend_text, referralLink);
        builder.setText(text);
        builder.setChooserTitle(fragment.requireContext().getText(ai.garrolia.app.R.string.app_name));
        builder.setType("text/plain");
        Intent intent = builder.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        String title = fragment.getString(ai.garrolia.app.R.string.invite_a_friend_title);
        Intent chooserIntent = Intent.createChooser(intent, title);
        fragment.startActivity(chooserIntent);
    }

    public static final Logger getLogger() {
        Logger logger = AndroidUtils.logger;
        if (logger != null) {
            return logger;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    public static final String copyUriToCache(Context context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(uri, "contentUri");
        // This fallback stays when the cursor is null, has no rows, or lacks the _display_name
        // column.
        String name = "image.png";
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);
        if (cursor != null) {
            // Treated as Closeable so closeFinally can close it and attach any close failure to
            // the exception already thrown.
            Closeable closeable = (Closeable) cursor;
            try {
                int index = cursor.getColumnIndex("_display_name");
                if (cursor.moveToFirst() && index >= 0) {
                    name = cursor.getString(index);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(closeable, e);
                throw e;
            }
            CloseableKt.closeFinally(closeable, null);
        }
        // getName drops any directory part, so "../../x.png" becomes "x.png" and the copy stays in
        // the cache directory. A name like ".." survives this step and is replaced next.
        name = new File(name).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "image.png";
        }
        File file = new File(context.getExternalCacheDir(), name);
        // An existing file of the same name is reused, because createNewFile leaves it alone and
        // the output stream then truncates it.
        file.createNewFile();
        // Both streams are closed whether or not copying fails; a null stream is skipped.
        try (FileOutputStream fos = new FileOutputStream(file);
             InputStream stream = context.getContentResolver().openInputStream(uri)) {
            // If the provider yields no stream, the file is left empty but its path is still
            // returned.
            if (stream != null)
                ByteStreamsKt.copyTo(stream, fos, 8192);
            fos.flush();
        } catch (Exception e) {
            // Report the failure to Crashlytics as a non-fatal before giving up
            FirebaseCrashlytics.getInstance().recordException(e);
            // Every open or copy failure surfaces as the same exception type with a fixed message,
            // so the original cause is only in the report.
            throw new FileNotFoundException("not found");
        }
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }
}
