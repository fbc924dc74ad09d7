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

import app.scope2.Scope;

import navigation.NavigationState;
import navigation.PendingCommand;

import navigator.Navigator;

import lifecycle.LifecycleScopes;

import flows.FlowUtilsKt;

import lang.LazyThreadSafetyMode;
import lang.LazyValue;
import lang.UnsafeLazy;

import overflow.BufferOverflow;

import state.ChannelDefaults;
import state.StateHolderFlow;

import channels.LatestTransformFlow;

import result.ResultLauncher;

import context.ChannelConfig;

import routing.RouterHost;

import base.AppCompatStateProvider;
import base.BaseActivity;
import base.ContextAvailableListener;

import startup.OnboardingManager;

import functions.Function1;

import runtime.RuntimeHelpers;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.activity.j0_2;
import androidx.activity.k0_2;
import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.activity.u_2;
import androidx.activity.v_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MainActivity extends BaseActivity implements RouterHost {

    public static final int DEFAULT_VALUE = 0;
    public final ScreenCaptureCallback screenCaptureCallback;

    public final ResultLauncher permissionLauncher;
    public final UnsafeLazy router;
    public final LazyValue navigator;
    public final LazyValue navigationState;
    public final LazyValue tracker;
    public final LazyValue repository;
    public final LazyValue mediaObserver;
    public final LazyValue galleryHolder;
    public final LazyValue lazyService;

    @Override
    public final void flushPendingNavigation() {
        super.flushPendingNavigation();
        NavigationState nav = (NavigationState) this.navigationState.getValue();
        Navigator navigator      = (Navigator) this.navigator.getValue();
        nav.getClass();
        RuntimeHelpers.checkParameter(navigator, "navigator");
        // Reattaches the navigator that onPause detached.
        nav.navigator = navigator;

        // Batches queued in pending run in the order they were added and are cleared afterwards,
        // so a later flush never replays them.
        ArrayList<PendingCommand[]> pendingCommands = nav.pending;

        int size = pendingCommands.size();
        for (int i = 0; i < size; ++i) {
            PendingCommand[] commands = pendingCommands.get(i);
            navigator.execute(commands);
        }
        pendingCommands.clear();
    }

    public MainActivity() {
        super(0);
        // Under the "androidx:appcompat" key, so the restored state is found by that key on
        // recreation.
        super.getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        super.addOnContextAvailableListener(new ContextAvailableListener(this));
        // The only lazy here created without SYNCHRONIZED mode.
        this.router = RuntimeHelpers.unsafeLazy(new ActivityLambda(this, 27));
        // SYNCHRONIZED makes each dependency resolve once even if it is first read from several
        // threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.navigator = RuntimeHelpers.lazyWithMode(mode, new KoinGetter(this, null, 1));
        this.navigationState = RuntimeHelpers.lazyWithMode(mode, new KoinGetter(this, null, 2));
        this.tracker = RuntimeHelpers.lazyWithMode(mode, new KoinGetter(this, null, 3));
        this.repository = RuntimeHelpers.lazyWithMode(mode, new KoinGetter(this, null, 4));
        this.mediaObserver = RuntimeHelpers.lazyWithMode(mode, new KoinGetter(this, null, 5));
        this.galleryHolder = RuntimeHelpers.lazyWithMode(mode, new KoinGetter(this, null, 6));
        ActivityLambda factory = new ActivityLambda(this, 0);
        this.lazyService = RuntimeHelpers.lazyWithMode(mode, new KoinGetter(this, factory, 7));
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED.
        ResultLauncher launcher = registerForActivityResult(new MultiIntentContract(1), new AttributionListener(this, 1));
        RuntimeHelpers.checkExpression(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
        // Null below API 34; onStart and onStop only read it on API 34 and above, so the null
        // check there holds.
        this.screenCaptureCallback = Build.VERSION.SDK_INT >= 34 ? new ScreenCaptureCallback(this) : null;
    }

    @Override
    public final Scope getRouter() {
        return (Scope) this.router.getValue();
    }
    @Override
    public final void onInit() {

    }



    public final void initRouterAndCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fails fast with IllegalStateException if the router is still null once super.onCreate
        // has run.
        if (getRouter() == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        j0_2 detector;
        k0_2 create = new k0_2(
                0,
                0,
                2,
                detector = j0_2.c
        );
        int lightScrim = r_2.a;
        int darkScrim = r_2.b;
        Function1 darkDetector = j0_2.b;
        k0_2 create2 = new k0_2(
                lightScrim,
                darkScrim,
                0,
                darkDetector
        );
        View root = getWindow().getDecorView();
        RuntimeHelpers.checkExpression(root, "window.decorView");
        Resources res = root.getResources();
        RuntimeHelpers.checkExpression(res, "view.resources");
        // Both flags are read from the decor view's resources before the window is styled, and are
        // passed on to it.
        boolean statusDark = (Boolean) detector.invoke(res);

        res = root.getResources();
        RuntimeHelpers.checkExpression(res, "view.resources");
        boolean navDark = (Boolean) darkDetector.invoke(res);

        int sdk = Build.VERSION.SDK_INT;
        v_2 impl;
        // The implementation is chosen by API level: 29 and up, 26 to 28, and below 26.
        if (sdk >= 29) {
            impl = new u_2();
        } else if (sdk >= 26) {
            impl = new t_2();
        } else {
            impl = new s_2();
        }
        Window window = getWindow();
        RuntimeHelpers.checkExpression(window, "window");
        impl.a(create, create2, window, root, statusDark, navDark);
        // Window styling is applied before super.onCreate, which runs inside initRouterAndCreate.
        initRouterAndCreate(bundle);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (sdk >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ((OnboardingManager) this.tracker.getValue()).start();
        PhotoIdentityStore repo = (PhotoIdentityStore) this.galleryHolder.getValue();
        StateHolderFlow f = repo.premiumFlow;
        MappedFlow flow = new MappedFlow(f, 0);
        FlowBuilderLambda function = new FlowBuilderLambda(null, this, 0);
        int capacity = ChannelDefaults.CAPACITY;

        LatestTransformFlow channel = new LatestTransformFlow(
                function,
                flow,
                ChannelConfig.DEFAULT,
                -2,
                BufferOverflow.SUSPEND
        );
        // Collection runs in the scope returned for this activity, not in a global scope.
        FlowUtilsKt.launchIn(
                FlowUtilsKt.onEach(channel, new CollectLambda(this, null)),
                LifecycleScopes.scopeOf(this)
        );
    }

    @Override
    public final void onPause() {
        NavigationState value = (NavigationState) this.navigationState.getValue();
        // Cleared before super.onPause, so the state holds no navigator while paused until
        // flushPendingNavigation sets it again.
        value.navigator = null;
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // API 34 and above uses the platform screen-capture callback. Older versions watch
        // MediaStore images instead.
        if (Build.VERSION.SDK_INT >= 34) {
            Executor executor = getMainExecutor();
            ScreenCaptureCallback sc = this.screenCaptureCallback;
            RuntimeHelpers.checkNotNull(sc);
            registerScreenCaptureCallback(executor, sc);
        } else {
            ScreenshotDetector detector = (ScreenshotDetector) this.mediaObserver.getValue();
            // Registers only when no observer is held, so repeated onStart calls never stack
            // duplicate observers.
            if (detector.observer == null) {
                ContentResolver resolver = detector.context.getContentResolver();
                RuntimeHelpers.checkExpression(resolver, "getContentResolver(...)");
                Handler handler = new Handler(Looper.getMainLooper());
                ScreenshotObserver observer = new ScreenshotObserver(detector, handler, 0);
                // notifyForDescendants is true, so changes to individual image URIs under the
                // collection are also reported. The main-looper handler delivers callbacks on the
                // main thread.
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                detector.observer = observer;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= 34) {
            ScreenCaptureCallback sc = this.screenCaptureCallback;
            RuntimeHelpers.checkNotNull(sc);
            unregisterScreenCaptureCallback(sc);
        } else {
            ScreenshotDetector detector = (ScreenshotDetector) this.mediaObserver.getValue();
            ScreenshotObserver observer = detector.observer;
            if (observer != null) {
                detector.context.getContentResolver().unregisterContentObserver(observer);
            }
            // Reset even when nothing was registered, so the next onStart registers a fresh
            // observer.
            detector.observer = null;
        }
    }

}
