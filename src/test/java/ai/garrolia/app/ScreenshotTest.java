/*
 * Robolectric tests that a screenshot becomes exactly one "screenshot" analytics event on both
 * detection paths. Setup starts MainActivity so its onStart registrations exist, then adds
 * TrackedEvents to the app's Amplitude client. The API 34 test fires the system's screen-capture
 * observer by reflection. The other test inserts rows into MediaStoreProvider, registered under
 * the media authority, whose change notices reach a ScreenshotObserver built on the app's
 * detector. Teardown takes the activity down and stops Koin for the next test.
 */
package ai.garrolia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.core2.ScreenshotDetector;
import app.core2.ScreenshotObserver;

import com.amplitude.android.Amplitude;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.Plugin;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static app.main.MainScreenBase.settle;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A screenshot taken while the app is in front reaches analytics as "screenshot", on both API paths. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
    /** Records the event types the app's Amplitude client processes (an enrichment plugin). */
    static final class TrackedEvents implements Plugin {
        /**
         * execute may run on Amplitude's pipeline threads while the test thread reads, so
         * additions go through a synchronized list.
         */
        final List<String> types = Collections.synchronizedList(new ArrayList<>());
        com.amplitude.core.Amplitude amplitude;

        /**
         * As an enrichment plugin it sees each event before it is sent; returning the event
         * unchanged leaves tracking as it was.
         */
        @Override public Type getType() { return Type.Enrichment; }
        @Override public com.amplitude.core.Amplitude getAmplitude() { return amplitude; }
        @Override public void setAmplitude(com.amplitude.core.Amplitude amplitude) { this.amplitude = amplitude; }
        @Override public BaseEvent execute(BaseEvent event) {
            types.add(event.getEventType());
            return event;
        }
    }

    /** The system's media store, as far as the detector reads it: image rows with a name and a folder. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * A row's id is its 1-based position here: the first insert is row 1.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            Uri row = Uri.withAppendedPath(uri, String.valueOf(rows.size()));
            // Notifying the row's own URI reaches observers registered on the collection URI with
            // notifyForDescendants true, as the test registers ScreenshotObserver.
            getContext().getContentResolver().notifyChange(row, null);
            return row;
        }

        /**
         * Serves one row by the id in the URI, for example .../3 gives rows.get(2). Only the
         * requested columns are filled, with null where the row lacks one, and selection and order
         * are not applied.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            ContentValues row = rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
            return cursor;
        }
    }

    MainActivity activity;
    org.robolectric.android.controller.ActivityController<MainActivity> controller;
    TrackedEvents tracked = new TrackedEvents();

    @Before
    public void startTheAppInFront() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // setup takes the activity through create, start and resume, so onStart's screenshot
        // registrations exist before any test runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Amplitude analytics = KoinJavaComponent.get(Amplitude.class);
        // Added after the start, the plugin records only events tracked from here on.
        analytics.add(tracked);
    }

    @After
    public void stopKoin() {
        // controller stays null if setup threw, so only an activity that was built is taken down,
        // and this happens before Koin is stopped.
        if (controller != null) controller.pause().stop().destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aScreenshotOnApi34AndAboveIsReportedThroughTheScreenCaptureCallback() {
        // What the system does on a screenshot: it calls the observer that registerScreenCaptureCallback
        // (MainActivity.onStart) handed to it.
        Object handler = ReflectionHelpers.getField(activity, "mScreenCaptureCallbackHandler");
        Object systemObserver = ReflectionHelpers.getField(handler, "mObserver");
        ReflectionHelpers.callInstanceMethod(systemObserver, "onScreenCaptured");
        // settle is given the condition to wait for; if it is still false, the assertion then
        // reports the recorded types.
        settle(() -> tracked.types.contains("screenshot"));
        assertTrue(tracked.types.toString(), tracked.types.contains("screenshot"));
    }

    @Test
    public void aScreenshotBelowApi34IsReportedThroughTheMediaStoreObserver() {
        // Robolectric here has API 34 and 35 only, so MainActivity.onStart takes the API 34 path; the
        // observer it registers below 34 is registered here the same way, on the app's detector.
        MediaStoreProvider mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The detector comes from the activity's lazy, so the observer reports through the app's
        // own detector.
        ScreenshotDetector detector = (ScreenshotDetector) activity.screenshotDetector.getValue();
        ScreenshotObserver observer = new ScreenshotObserver(detector, new Handler(Looper.getMainLooper()), 0);
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);

        ContentValues photo = new ContentValues();
        photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_0001.jpg");
        photo.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        ContentValues screenshot = new ContentValues();
        screenshot.put(MediaStore.MediaColumns.DISPLAY_NAME, "Screenshot_20240101_120000.png");
        screenshot.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Screenshots/");

        // without the image-read permission nothing is read
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, screenshot);
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, screenshot);
        settle(() -> tracked.types.contains("screenshot"));
        // a moment more, in case an earlier row (the photo, or the screenshot seen without the permission) was reported too
        long until = System.currentTimeMillis() + 500;
        settle(() -> System.currentTimeMillis() > until);
        assertEquals(tracked.types.toString(), 1, Collections.frequency(tracked.types, "screenshot"));
        // All three inserts reached the provider, so the single event is not explained by a lost
        // row.
        assertEquals(3, mediaStore.rows.size());
    }
}
