/*
 * Hosts the app's screens. Before and during onCreate it sets edge-to-edge styling, creates its
 * scope, asks for notification permission on API 33 and later, starts onboarding and follows a
 * premium flow for the activity's lifetime. Its collaborators sit in lazy fields, so each is built
 * on its first getValue call rather than with the activity. The navigator is attached to the
 * holder only between onResumeFragments and onPause. Screenshot watching runs only between onStart
 * and onStop: on API 34 and later it uses a screen capture callback, and below that a MediaStore
 * content observer kept on the ScreenshotDetector.
 */
package ai.garrolia.app;

import app.core.ActivityLambda;
import app.core.AttributionListener;
import app.core.CollectLambda;
import app.core.FlowBuilderLambda;
import app.core.KoinGetter;
import app.core.MappedFlow;
import app.core.ScreenCaptureCallback;

import app.core2.PhotoIdentityStore;
import app.core2.ScreenshotDetector;
import app.core2.ScreenshotObserver;

import app.main.MultiIntentContract;

import org.koin.core.scope.Scope;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.LazyKt;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import org.koin.android.scope.AndroidScopeComponent;

import startup.OnboardingManager;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.graphics.Color;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity implements AndroidScopeComponent {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Null below API 34. onStart and onStop read it only behind the same SDK_INT >= 34 check, so
     * their checkNotNull calls hold.
     */
    public final ScreenCaptureCallback screenCaptureCallback;

    /**
     * Registered in the constructor because registerForActivityResult must run before the activity
     * is started; results go to the AttributionListener passed with it.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Built with LazyThreadSafetyMode.NONE, without locking, while every other lazy field here
     * uses SYNCHRONIZED.
     */
    public final Lazy activityScope;
    public final Lazy navigator;
    public final Lazy navigatorHolder;
    public final Lazy onboardingManager;
    public final Lazy amplitude;
    public final Lazy screenshotDetector;
    public final Lazy photoStore;
    public final Lazy activityHolder;

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        NavigatorHolder nav = (NavigatorHolder) this.navigatorHolder.getValue();
        Navigator navigator      = (Navigator) this.navigator.getValue();
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // Reattaches the navigator that onPause detached; commands queued meanwhile run now, in
        // the order they were sent.
        nav.setNavigator(navigator);
    }

    public MainActivity() {
        // Passing 0 as the content layout means the constructor sets no layout.
        super(0);
        this.activityScope = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityLambda(this, 27));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.navigator = LazyKt.lazy(mode, new KoinGetter(this, null, 1));
        this.navigatorHolder = LazyKt.lazy(mode, new KoinGetter(this, null, 2));
        this.onboardingManager = LazyKt.lazy(mode, new KoinGetter(this, null, 3));
        this.amplitude = LazyKt.lazy(mode, new KoinGetter(this, null, 4));
        this.screenshotDetector = LazyKt.lazy(mode, new KoinGetter(this, null, 5));
        this.photoStore = LazyKt.lazy(mode, new KoinGetter(this, null, 6));
        ActivityLambda holderParameters = new ActivityLambda(this, 0);
        // Unlike the other getters, this one gets a parameters lambda built from the activity
        // instead of null.
        this.activityHolder = LazyKt.lazy(mode, new KoinGetter(this, holderParameters, 7));
        ActivityResultLauncher launcher = registerForActivityResult(new MultiIntentContract(1), new AttributionListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
        // Activity screen capture callbacks exist from API 34, so older devices get null here and
        // use the ScreenshotDetector instead.
        this.screenCaptureCallback = Build.VERSION.SDK_INT >= 34 ? new app.core.ScreenCaptureCallback(this) : null;
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.activityScope.getValue();
    }
    @Override
    public final void onCloseScope() {

    }



    /**
     * Runs super.onCreate and then reads getScope, which builds the lazy scope here if nothing has
     * yet, so the scope exists before onCreate goes on to onboarding and the premium flow.
     */
    public final void createWithScope(Bundle bundle) {
        super.onCreate(bundle);
        // Fails fast with IllegalStateException if the scope is still null once super.onCreate
        // has run.
        if (getScope() == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge to edge: transparent status bar, default scrims on the navigation bar, chosen by
        // the light or dark system theme.
        EdgeToEdge.enable(this, SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT));
        int sdk = Build.VERSION.SDK_INT;
        // Window styling is applied before super.onCreate, which runs inside createWithScope.
        createWithScope(bundle);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (sdk >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ((OnboardingManager) this.onboardingManager.getValue()).start();
        PhotoIdentityStore store = (PhotoIdentityStore) this.photoStore.getValue();
        StateFlow premiumFlow = store.premiumFlow;
        MappedFlow premiumValues = new MappedFlow(premiumFlow, 0);
        FlowBuilderLambda latestPremium = new FlowBuilderLambda(null, this, 0);

        // transformLatest cancels the block still running for an older value as soon as a newer
        // one arrives, so only the latest premium value's work finishes.
        Flow premiumChanges = FlowKt.transformLatest(
                premiumValues,
                (kotlin.jvm.functions.Function3) latestPremium
        );
        // launchIn starts collection in lifecycleScope, which is cancelled when the activity is
        // destroyed; CollectLambda runs for each value transformLatest emits.
        FlowKt.launchIn(
                FlowKt.onEach(premiumChanges, new CollectLambda(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this)
        );
    }

    @Override
    public final void onPause() {
        NavigatorHolder holder = (NavigatorHolder) this.navigatorHolder.getValue();
        // Cleared before super.onPause, so the holder has no navigator while paused until
        // onResumeFragments sets it again.
        holder.removeNavigator();
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The callback runs on the main thread through the main executor; onStop unregisters it.
        if (Build.VERSION.SDK_INT >= 34) {
            Executor executor = getMainExecutor();
            ScreenCaptureCallback sc = this.screenCaptureCallback;
            Intrinsics.checkNotNull(sc);
            registerScreenCaptureCallback(executor, sc);
        } else {
            ScreenshotDetector detector = (ScreenshotDetector) this.screenshotDetector.getValue();
            // A non-null observer means one is already registered, so a second onStart without
            // onStop adds no duplicate.
            if (detector.observer == null) {
                ContentResolver resolver = detector.context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
                Handler handler = new Handler(Looper.getMainLooper());
                ScreenshotObserver observer = new ScreenshotObserver(detector, handler, 0);
                // true also reports changes to URIs below the images collection, such as each
                // single image's URI.
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                // Kept on the detector so onStop can unregister this same instance.
                detector.observer = observer;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= 34) {
            ScreenCaptureCallback sc = this.screenCaptureCallback;
            Intrinsics.checkNotNull(sc);
            unregisterScreenCaptureCallback(sc);
        } else {
            ScreenshotDetector detector = (ScreenshotDetector) this.screenshotDetector.getValue();
            ScreenshotObserver observer = detector.observer;
            if (observer != null) {
                detector.context.getContentResolver().unregisterContentObserver(observer);
            }
            // Cleared after unregistering, so the next onStart passes the null check and registers
            // a fresh observer.
            detector.observer = null;
        }
    }

}
