/*
 * Main activity that builds its dependencies lazily, sets up edge-to-edge system bars, asks for
 * notification permission and watches for screenshots. The constructor registers the saved-state
 * provider, the context listener, six synchronized lazies, the permission launcher and, on API
 * 34+, a screen capture listener. onCreate styles the bars before base creation, then runs the
 * startup initializer and launches a collector of the data component's state. j attaches the
 * navigator and flushes queued commands, and onPause detaches it. onStart and onStop register and
 * unregister screenshot detection as a pair.
 */
package ai.garrolia;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.activity.h0_2;
import androidx.activity.i0_2;
import androidx.activity.p_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.t_2;
import androidx.activity.u_2;

import events.DataComponent;
import events.MediaContentObserver;
import events.MediaStoreObserver;

import g6.e_2;
import g6.f_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import je.b0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import lambdas.MergedLambda;

import ld.m_2;

import m.o0_2;

import main.DependencyProvider;
import main.FlowTransform;
import main.PermissionResultCallback;
import main.ScreenCaptureListener;
import main.StateCollector;

import me.s1_2;

import rf.a_2;

import startup.StartupInitializer;

import w.l_2;
import w.n_2;

public final class MainActivity extends n_2 implements a_2 {
    public static final int DEFAULT_CODE = 0;
    public final m_2 navigationController;
    public final Lazy navigator;
    public final Lazy pendingNavigation;
    public final Lazy startupInitializer;
    public final Lazy lazyRegistry;
    public final Lazy mediaObserver;
    public final Lazy dataComponent;
    public final ActivityResultLauncher permissionLauncher;
    public final ScreenCaptureListener screenCaptureCallback;

    public MainActivity() {
        super(0);
        getSavedStateRegistry().c("androidx:appcompat", new l_2(this));
        addOnContextAvailableListener(new w.m_2(this));
        navigationController = LazyKt.lazy(new MergedLambda(this, 20));
        // SYNCHRONIZED means the first access from any thread builds a single instance; each lazy
        // passes a different index (0 to 5) to DependencyProvider.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        navigator = LazyKt.lazy(mode, new DependencyProvider(this, 0));
        pendingNavigation = LazyKt.lazy(mode, new DependencyProvider(this, 1));
        startupInitializer = LazyKt.lazy(mode, new DependencyProvider(this, 2));
        lazyRegistry = LazyKt.lazy(mode, new DependencyProvider(this, 3));
        mediaObserver = LazyKt.lazy(mode, new DependencyProvider(this, 4));
        dataComponent = LazyKt.lazy(mode, new DependencyProvider(this, 5));
        // Registering in the constructor meets the AndroidX rule that result launchers exist
        // before the activity is started; the result goes to PermissionResultCallback.
        ActivityResultLauncher permissionLauncher = registerForActivityResult(new o0_2(1), new PermissionResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(permissionLauncher, "registerForActivityResult(...)");
        this.permissionLauncher = permissionLauncher;
        // Left null below API 34, and onStart and onStop touch it only under the same version
        // check, so their checkNotNull calls hold.
        screenCaptureCallback = Build.VERSION.SDK_INT >= 34 ? new ScreenCaptureListener(this) : null;
    }

    @Override
    public fg.a_2 c() {
        return (fg.a_2) navigationController.getValue();
    }

    @Override
    public void e() {
    }

    // Attaches the navigator and replays the commands queued while none was attached.
    @Override
    public void j() {
        super.j();

        f_2 pendingNavigation = (f_2) this.pendingNavigation.getValue();
        h6.a_2 navigator = (h6.a_2) this.navigator.getValue();

        pendingNavigation.getClass();
        Intrinsics.checkNotNullParameter(navigator, "navigator");

        // The navigator is stored before replay, then each queued batch is passed to it in
        // insertion order and the list is cleared, so no batch is delivered twice.
        pendingNavigation.a = navigator;
        ArrayList pending = pendingNavigation.b;
        for (e_2[] commands : (ArrayList<e_2[]>) pending) {
            navigator.b(commands);
        }
        pending.clear();
    }

    /**
     * Runs base creation, then forces the lazy navigation controller through c(). A null result
     * aborts creation.
     */
    public void performOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fg.a_2 value = c();
        if (value == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        i0_2 defaultScrim = new i0_2(0, 0, h0_2.a);
        i0_2 lightNavbarScrim = new i0_2(p_2.a, p_2.b, h0_2.a);

        View view = getWindow().getDecorView();

        // Both flags come from the same h0_2.a call on the same resources, so status and
        // navigation bars always get the same light or dark choice.
        boolean isLightStatusBars = (Boolean) h0_2.a.invoke(view.getResources());
        boolean isLightNavigationBars = (Boolean) h0_2.a.invoke(view.getResources());

        int sdk = Build.VERSION.SDK_INT;
        // API 29+ uses t_2, 26 to 28 use r_2, and anything older uses q_2; each receives both
        // scrims and the window.
        u_2 impl = sdk >= 29 ? new t_2() : sdk >= 26 ? new r_2() : new q_2();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.a(defaultScrim, lightNavbarScrim, window, view, isLightStatusBars, isLightNavigationBars);

        // Bars are styled before base onCreate runs.
        performOnCreate(savedInstanceState);

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; it is launched on every onCreate, including recreation.
        if (sdk >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }

        ((StartupInitializer) startupInitializer.getValue()).initialize();
        s1_2 stateFlow = ((DataComponent) dataComponent.getValue()).state;
        FlowTransform flow = new FlowTransform(stateFlow, 0);
        b0_2.I(b0_2.K(new StateCollector(this, null), flow), i7.a_2.v0(this));
    }

    @Override
    public void onPause() {
        ((f_2) pendingNavigation.getValue()).a = null;
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (Build.VERSION.SDK_INT >= 34) {
            Executor mainExecutor = getMainExecutor();
            ScreenCaptureListener listener = screenCaptureCallback;
            Intrinsics.checkNotNull(listener);
            registerScreenCaptureCallback(mainExecutor, listener);
        } else {
            // Older releases watch the media store for new images instead.
            MediaStoreObserver mediaObserver = (MediaStoreObserver) this.mediaObserver.getValue();
            // The null check prevents a second registration if onStart runs again before onStop
            // has cleared the field.
            if (mediaObserver.observer == null) {
                ContentResolver contentResolver = mediaObserver.context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                Handler handler = new Handler(Looper.getMainLooper());
                MediaContentObserver observer = new MediaContentObserver(mediaObserver, handler, 0);
                // Passing true for descendants reports changes to individual image URIs under the
                // collection, not only to the collection URI.
                contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                mediaObserver.observer = observer;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The same version split as onStart keeps each registration matched with its own
        // unregister call.
        if (Build.VERSION.SDK_INT >= 34) {
            ScreenCaptureListener listener = screenCaptureCallback;
            Intrinsics.checkNotNull(listener);
            unregisterScreenCaptureCallback(listener);
        } else {
            MediaStoreObserver mediaObserver = (MediaStoreObserver) this.mediaObserver.getValue();
            MediaContentObserver observer = mediaObserver.observer;
            if (observer != null) {
                mediaObserver.context.getContentResolver().unregisterContentObserver(observer);
            }
            // Resetting to null lets the next onStart register a fresh observer.
            mediaObserver.observer = null;
        }
    }
}
