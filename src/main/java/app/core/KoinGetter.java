package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Navigator;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import functions.ClickAction;

import app.tasks.ActivityHolder;

import lookup.ScopeLookup;

import app.core2.PhotoIdentityStore;
import app.core2.ScreenshotDetector;

import startup.OnboardingManager;

import runtime.ClassLookup;
import runtime.LambdaBase;

import com.amplitude.android.Amplitude;

/**
 * Zero-argument lambda that resolves one dependency from the scope of context, with kind choosing
 * the class. Several kinds resolve the same class. PhotoIdentityStore, for example, is resolved by
 * 0, 6, 8, 10, 14, 18 and 21.
 */
public final class KoinGetter extends LambdaBase implements ClickAction {

    public final int kind;

    public final ComponentCallbacks context;

    public final ClickAction parameters;

    /**
     * parameters is stored once and passed to every lookup made by this instance.
     */
    public KoinGetter(ComponentCallbacks context, ClickAction parameters, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.parameters = parameters;
    }

    /**
     * Every call performs a new lookup with a null qualifier. Whether the same instance comes back
     * depends on how the scope defines the class.
     */
    @Override
    public final Object invoke() {
        ClickAction parameters = this.parameters;
        ComponentCallbacks context = this.context;
        // A fragment resolves from its activity's scope, where the router and the start routing live.
        if (context instanceof Fragment) context = ((Fragment) context).requireActivity();
        switch (kind) {
            case 0:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(PhotoIdentityStore.class), null);
            case 1:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Navigator.class), null);
            case 2:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(NavigatorHolder.class), null);
            case 3:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(OnboardingManager.class), null);
            case 4:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Amplitude.class), null);
            case 5:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(ScreenshotDetector.class), null);
            case 6:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(PhotoIdentityStore.class), null);
            case 7:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(ActivityHolder.class), null);
            case 8:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(PhotoIdentityStore.class), null);
            case 9:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Router.class), null);
            case 10:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(PhotoIdentityStore.class), null);
            case 11:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(FirebaseRemoteConfig.class), null);
            case 12:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Amplitude.class), null);
            case 13:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Router.class), null);
            case 14:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(PhotoIdentityStore.class), null);
            case 15:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Amplitude.class), null);
            case 16:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(FirebaseAnalytics.class), null);
            case 17:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Router.class), null);
            case 18:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(PhotoIdentityStore.class), null);
            case 19:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(OnboardingManager.class), null);
            case 20:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Router.class), null);
            case 21:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(PhotoIdentityStore.class), null);
            case 22:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Amplitude.class), null);
            case 23:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(FirebaseAnalytics.class), null);
            // Kind 24 and any kind not listed resolve the Router.
            default:
                return ScopeLookup.scopeOf(context).get(parameters, ClassLookup.classOf(Router.class), null);
        }
    }
}
