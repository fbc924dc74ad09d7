/*
 * Base class for the main screen's Robolectric tests. It starts one BackendServer per test class,
 * publishes its URL in a system property, and launches a fresh MainActivity for each test as a
 * returning user. settle is the shared wait: it pumps the paused main looper and sleeps so the
 * server's threads can answer. The lookup helpers find the visible MainFragment and dialogs in
 * either the child or the activity fragment manager. pickSelfie and confirmFace replay the user's
 * first steps in order, and @After tears down the activity, Koin and FileProvider's cache so the
 * next test can start them again.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ai.garrolia.app.MainActivity;
import ai.garrolia.app.R;

import ai.garrolia.app.data.models.ErrorType;

import app.core2.PhotoIdentityStore;
import app.error.ErrorDialog;
import app.photopreview.PhotoPreviewDialogFragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/** The main screen as a returning user sees it, with the backend stand-in: set-up and user steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainScreenBase {
    protected static BackendServer backend;
    protected MainActivity activity;
    org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(0);
        // The property is set before any activity is built in launchAsReturningUser.
        System.setProperty("garrolia.backend.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void launchAsReturningUser() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // a returning user: onboarding shown, Remote Config's values in place from an earlier run
        RuntimeEnvironment.getApplication().getSharedPreferences("garroliaAI", 0).edit().putBoolean("onboardingShown", true).commit();
        com.google.android.gms.tasks.Task<Void> defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // The defaults task is awaited so that Remote Config values are ready when the screen
        // reads them.
        settle(defaults::isComplete);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Tests start only once MainFragment is visible.
        settle(() -> mainFragment() != null);
    }

    @After
    public void stopKoin() {
        // the screen goes away before the next test: its collectors (the static share flow) end
        controller.pause().stop().destroy();
        // Koin is stopped so the next test's app launch can start it again, because Koin refuses a
        // second start while a context exists.
        GlobalContext.INSTANCE.stopKoin();
        // FileProvider keeps the first app's directories in a static cache; each test has new ones
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /** Runs the main looper (and lets the backend's threads answer) until the condition holds. */
    public static void settle(BooleanSupplier condition) {
        // At most 100 rounds of a 100 ms looper idle plus a 30 ms real sleep, which is about 10 s
        // of shadow time and 3 s of wall time. If the condition never holds the loop just ends
        // without failing, so callers assert afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        // This final 400 ms idle always runs, even when the condition already held, so work queued
        // by the last step can finish.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    MainFragment mainFragment() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Null means no MainFragment is visible yet.
            if (f instanceof MainFragment && f.isVisible()) return (MainFragment) f;
        }
        return null;
    }

    <T extends Fragment> T dialog(Class<T> type) {
        // MainFragment's child fragments are searched first, then the activity's. The first
        // instance of the type wins, whether or not it is visible. mainFragment() must not be null
        // here.
        for (Fragment f : mainFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The user picks a selfie from the gallery: the chooser, then the system picker's answer. */
    void pickSelfie() throws Exception {
        // For a user with no identity yet, a dialog is expected to open by itself.
        settle(() -> mainFragment().getCurrentDialog() != null);
        DialogFragment chooser = mainFragment().getCurrentDialog();
        assertNotNull("the photo source chooser opens by itself for a new user", chooser);
        chooser.requireDialog().findViewById(R.id.gallery).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // This call removes the intent from the shadow's queue, so each started intent is seen
        // only once.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull("the gallery picker starts", picker);
        File selfie = new File(activity.getCacheDir(), "selfie.jpg");
        // A 120x160 JPEG in one skin tone, written to the cache directory as the picked file.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 190, 170));
        try (FileOutputStream out = new FileOutputStream(selfie)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result goes to the intent the app started, with the file's Uri as its data, as a
        // gallery picker would answer.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(selfie)));
        settle(() -> dialog(PhotoPreviewDialogFragment.class) != null);
    }

    /** A confirmed face and its first generated photo on the stack. */
    void confirmFace() throws Exception {
        pickSelfie();
        confirmFaceAfterPick();
    }

    void confirmFaceAfterPick() {
        dialog(PhotoPreviewDialogFragment.class).requireView().findViewById(R.id.confirmButton).performClick();
        // Waits until the adapter's first item is a GeneratedPhotoItem, since any other item at
        // position 0 keeps it waiting.
        settle(() -> mainFragment().photoItems.getAdapterItemCount() > 0 && mainFragment().photoItems.getAdapterItem(0) instanceof GeneratedPhotoItem);
    }
}
