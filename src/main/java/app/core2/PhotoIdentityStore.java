/*
 * Keeps the user's generated photos per identity, plus premium, invite and rating state, and
 * exposes that state as flows. It also edits generated bitmaps, copies files into the public
 * picture gallery, and reads or updates the user's Firestore document in the users collection. The
 * constructor restores the stored identity-to-photos map and sets the current photo from it. The
 * static helpers take the store as their first argument, and the instance methods addWatermark and
 * saveToGallery only forward to them. Premium state, user id and photo count are read from
 * preferences on every call, while the flows hold in-memory values.
 */
package app.core2;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.GeneratedPhotoData;
import ai.garrolia.app.data.models.PhotoIdentity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import app.io.StreamUtils;
import app.util.AndroidUtils;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreKt;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import androidx.core.content.res.ResourcesCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoIdentityStore {
    public String deviceToken;
    public final Context context;
    public final Json json;
    public final FirebaseFirestore firestore;
    public final FirebaseRemoteConfig remoteConfig;
    public final SharedPreferences preferences;
    public final MutableStateFlow<Boolean> premiumFlow;
    public final MutableStateFlow<Boolean> inviteUnlockedFlow;
    public final MutableStateFlow<Boolean> rateAppFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Map from each identity to its generated photos, kept in insertion order. It is filled from
     * the stored JSON at construction and stays empty when nothing is stored.
     */
    public final LinkedHashMap<PhotoIdentity, Set<GeneratedPhotoData>> identityPhotos;
    public final MutableStateFlow<GeneratedPhotoData> currentPhotoFlow;
    /**
     * Read-only view of currentPhotoFlow for observers; new values go through the mutable flow.
     */
    public final StateFlow<GeneratedPhotoData> currentPhotoHolder;

    public PhotoIdentityStore(Context context, Json json, FirebaseFirestore firestore, FirebaseRemoteConfig remoteConfig) {
        this.context = context;
        this.json = json;
        this.firestore = firestore;
        this.remoteConfig = remoteConfig;
        // Mode 0 opens a private preferences file, and every key read or written below lives in
        // this one file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("garroliaAI", 0);
        this.preferences = sharedPreferences;
        this.premiumFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // True only when the stored photo count equals the remote config value exactly: with a
        // value of 3, a count of 3 gives true, but 2 or 4 give false. This call needs preferences,
        // which is assigned just above.
        this.inviteUnlockedFlow = StateFlowKt.MutableStateFlow(Boolean.valueOf(getPhotoCount() == remoteConfig.getLong("generations_to_invite_friend")));
        LinkedHashMap storedPhotos = new LinkedHashMap();
        String storedJson = sharedPreferences.getString("identityPhotos", null);
        if (storedJson != null) {
            // The JSON holds a map keyed by identity with a set of photos for each. Malformed JSON
            // makes decodeFromString throw, so the constructor throws too.
            storedPhotos.putAll((Map) json.decodeFromString(BuiltinSerializersKt.MapSerializer(PhotoIdentity.Companion.serializer(), BuiltinSerializersKt.SetSerializer(GeneratedPhotoData.Companion.serializer())), storedJson));
        }
        this.identityPhotos = storedPhotos;
        // The most recent photo of the current identity is the last one stored
        GeneratedPhotoData lastPhoto = null;
        // getCurrentIdentity needs preferences and json, both assigned earlier. A null identity,
        // or one with no entry in the map, leaves the current photo null.
        Iterable photos = (Set) identityPhotos.get(getCurrentIdentity());
        if (photos != null) {
            // A List allows direct access to its last element; any other set is walked to its
            // final element.
            if (photos instanceof List) {
                List list = (List) photos;
                if (!list.isEmpty()) {
                    lastPhoto = (GeneratedPhotoData) list.get(list.size() - 1);
                }
            } else {
                Iterator iterator = photos.iterator();
                if (iterator.hasNext()) {
                    lastPhoto = (GeneratedPhotoData) iterator.next();
                    while (iterator.hasNext()) {
                        lastPhoto = (GeneratedPhotoData) iterator.next();
                    }
                }
            }
        }
        this.currentPhotoFlow = StateFlowKt.MutableStateFlow(lastPhoto);
        this.currentPhotoHolder = FlowKt.asStateFlow(this.currentPhotoFlow);
    }

    /**
     * Works on a mutable ARGB_8888 copy, so the caller's bitmap is left untouched and a Canvas can
     * draw onto it.
     */
    public static final Bitmap applyWatermark(PhotoIdentityStore photoIdentityStore, Bitmap bitmap) {
        Context context = photoIdentityStore.context;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap copy = bitmap.copy(config, true);
        Bitmap watermarkSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.wm1);
        // The watermark is its source width divided by 2.5, with the height scaled to keep the
        // aspect ratio: a 500x200 source becomes 200x80.
        double width = watermarkSource.getWidth() / 2.5d;
        Bitmap watermark = Bitmap.createScaledBitmap(watermarkSource, (int) width, (int) ((watermarkSource.getHeight() * width) / watermarkSource.getWidth()), true);
        Resources resources = context.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.overlay_gradient_photo, null);
        Bitmap foregroundBitmap;
        if (drawable != null) {
            // Render the gradient overlay at the photo's size
            int overlayWidth = copy.getWidth();
            int overlayHeight = copy.getHeight();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() == null) {
                    throw new IllegalArgumentException("bitmap is null");
                }
                // A bitmap already at the photo's size is used as is; otherwise a scaled copy is
                // made.
                if (overlayWidth == bitmapDrawable.getBitmap().getWidth() && overlayHeight == bitmapDrawable.getBitmap().getHeight()) {
                    foregroundBitmap = bitmapDrawable.getBitmap();
                } else {
                    foregroundBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), overlayWidth, overlayHeight, true);
                }
            } else {
                // Other drawables are rendered into a new bitmap by stretching their bounds to the
                // photo for one draw. The original bounds are then restored so the drawable keeps
                // its previous state.
                Rect bounds = drawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                foregroundBitmap = Bitmap.createBitmap(overlayWidth, overlayHeight, config);
                drawable.setBounds(0, 0, overlayWidth, overlayHeight);
                drawable.draw(new Canvas(foregroundBitmap));
                drawable.setBounds(left, top, right, bottom);
            }
        } else {
            // Without the gradient drawable, only the watermark is drawn.
            foregroundBitmap = null;
        }
        Canvas canvas = new Canvas(copy);
        if (foregroundBitmap != null) {
            // The overlay is drawn first, so the watermark sits above it.
            canvas.drawBitmap(foregroundBitmap, 0.0f, 0.0f, null);
        }
        // Placed in the bottom-left corner with a 30 px margin: on a 1024 px tall photo with an 80
        // px watermark, its top edge is at 1024 - 80 - 30 = 914.
        canvas.drawBitmap(watermark, 30.0f, (copy.getHeight() - watermark.getHeight()) - 30.0f, null);
        return copy;
    }

    public static final String buildFileName(PhotoIdentityStore photoIdentityStore, PhotoIdentity photoIdentity) {
        // The extension is whatever follows the last dot of the identity URL, or the whole URL
        // when it has no dot. A URL ending in img.png gives the prefix, the current milliseconds
        // and .png.
        return "garrolia_" + System.currentTimeMillis() + "." + StringsKt.substringAfterLast(photoIdentity.getUrl(), ".", photoIdentity.getUrl());
    }

    public static final void saveToGallery(PhotoIdentityStore photoIdentityStore, File file) {
        try {
            // Names have one-second precision, so two saves within the same second produce the
            // same name.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "Garrolia_" + timestamp + ".jpg";
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File garroliaDir = new File(picturesDir, "Garrolia");
            File targetFile = new File(garroliaDir, fileName);
            Context context = photoIdentityStore.context;
            // Before API 29 the file is written straight into the public Pictures folder and then
            // passed to the media scanner; from API 29 on, it goes through MediaStore.
            if (Build.VERSION.SDK_INT < 29) {
                // mkdir creates only one level, which is why the Pictures folder is made before
                // its subfolder.
                if (!picturesDir.exists()) {
                    picturesDir.mkdir();
                }
                if (!garroliaDir.exists()) {
                    garroliaDir.mkdir();
                }
                AndroidUtils.getLogger().info("Storage", "Save: [" + file + "] -> [" + targetFile + "]");
                try {
                    StreamUtils.copy(new FileInputStream(file), new FileOutputStream(targetFile), true, 65536);
                    MediaScannerConnection.scanFile(context, new String[]{targetFile.getPath()}, new String[]{"image/jpeg"}, new MediaScanLogger());
                } catch (Exception e) {
                    // On this path a failure is logged and the partial target file deleted;
                    // nothing is thrown.
                    AndroidUtils.getLogger().error("Storage", "Unable to save file to gallery");
                    targetFile.delete();
                }
            } else {
                ContentValues contentValues = new ContentValues();
                File parentFile = garroliaDir.getParentFile();
                // relative_path is built from the two folder names, giving Pictures followed by
                // the app's subfolder.
                contentValues.put("relative_path", parentFile.getName() + "/" + garroliaDir.getName());
                contentValues.put("title", fileName);
                contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, Long.valueOf(System.currentTimeMillis()));
                // is_pending set to 1 keeps the entry hidden until the copy finishes and the flag
                // is cleared below.
                contentValues.put("is_pending", (Integer) 1);
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues);
                // A null Uri throws outside the inner try, so it reaches the outer catch and is
                // rethrown to the caller.
                if (uri == null) {
                    throw new Exception();
                }
                ParcelFileDescriptor descriptor = null;
                try {
                    descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
                    if (descriptor == null) {
                        throw new Exception();
                    }
                    StreamUtils.copy(new FileInputStream(file), new FileOutputStream(descriptor.getFileDescriptor()), true, 65536);
                    contentValues.clear();
                    contentValues.put("is_pending", (Integer) 0);
                    context.getContentResolver().update(uri, contentValues, null, null);
                } catch (Exception e) {
                    AndroidUtils.getLogger().error("Storage", "Unable to save file to gallery");
                    // On failure the half-written MediaStore row is deleted, so no broken image
                    // stays listed.
                    context.getContentResolver().delete(uri, null, null);
                } finally {
                    // The descriptor is closed on both success and failure; an error while closing
                    // is ignored.
                    if (descriptor != null) {
                        try {
                            descriptor.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits on each change to the users document named by the stored user id, ignoring
     * metadata-only updates. flatMapLatest cancels the work for an older snapshot when a newer one
     * arrives, and errors are passed through catchWith to ImageCleanupCoroutine.
     */
    public final Flow<Long> observeUserDocument() {
        CollectionReference users = this.firestore.collection("users");
        String userId = getUserId();
        DocumentReference userDocument = users.document(userId);
        Flow snapshots = FirestoreKt.snapshots(userDocument, MetadataChanges.EXCLUDE);
        Flow transformed = FlowKt.flatMapLatest(snapshots, new TokenCountCoroutine(this, null));
        ImageCleanupCoroutine handler = new ImageCleanupCoroutine();
        return ImageCleanupCoroutineKt.catchWith(transformed, handler);
    }

    public final PhotoIdentity getCurrentIdentity() {
        String storedJson = this.preferences.getString("currIdentityPhoto", null);
        if (storedJson != null) {
            // The nullable serializer lets a stored JSON null decode to null instead of failing.
            return (PhotoIdentity) this.json.decodeFromString(BuiltinSerializersKt.getNullable(PhotoIdentity.Companion.serializer()), storedJson);
        }
        return null;
    }

    public final long getPhotoCount() {
        // Returns 0 until a count has been stored.
        return this.preferences.getLong("photoCount", 0L);
    }

    public final String getInviteLink() {
        return "https://app.adjust.com/ADJUST_TRACKER_TOKEN?label=user_id_" + getUserId();
    }

    public final String getUserId() {
        // Returns null until a user id has been stored.
        return this.preferences.getString("userId", null);
    }

    public final boolean isPremium() {
        return this.preferences.getBoolean("isPrem", false);
    }

    /** Premium users get their photos without the watermark. */
    public final boolean isWatermarkDisabled() {
        return isPremium();
    }

    /** The bitmap with the app's watermark over it (applyWatermark). */
    public final Bitmap addWatermark(Bitmap bitmap) {
        return applyWatermark(this, bitmap);
    }

    /** Copies file into the device's gallery (saveToGallery). */
    public final void saveToGallery(File file) {
        saveToGallery(this, file);
    }

    public final void addCredits(String sku) {
        // The SKU is split on underscores, and the last part gives the amount only when the first
        // part is credits. credits_100 adds 100 and credits_pack_50 adds 50; any other SKU, or a
        // non-numeric last part, gives 0.
        List list = StringsKt.split(sku, new String[]{"_"}, false, 0);
        boolean isCredits = Intrinsics.areEqual(CollectionsKt.firstOrNull(list), "credits");
        long credits = 0L;
        if (isCredits) {
            String amount = (String) CollectionsKt.lastOrNull(list);
            if (amount != null) {
                Long parsed = StringsKt.toLongOrNull(amount);
                if (parsed != null) {
                    credits = parsed;
                }
            }
        }
        String userId = getUserId();
        DocumentReference userDocument = null;
        // A null or blank user id means no document is updated.
        if (userId == null || StringsKt.isBlank(userId)) {
            userId = null;
        }
        if (userId != null) {
            userDocument = this.firestore.collection("users").document(userId);
        }
        if (userDocument != null) {
            // FieldValue.increment adds on the server, so concurrent purchases don't overwrite
            // each other's totals.
            userDocument.update("availableTokens", FieldValue.increment(credits));
        }
    }

    public final void setPremium(boolean z) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.putBoolean("isPrem", z);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // isPremium sees the new value immediately.
        editorEdit.apply();
        // Observers of the premium state (MainActivity) see the change at once.
        this.premiumFlow.setValue(z);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the compiler treats the statement as ending
        // there. The generic cast is erased at runtime, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
