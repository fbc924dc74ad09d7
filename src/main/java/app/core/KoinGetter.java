/*
 * Resolves one dependency from Koin on demand. The integer kind chosen at construction fixes which
 * type invoke requests, the stored component supplies the scope searched, and the parameter
 * function is handed to Koin for definitions that take arguments. Each invoke performs a fresh
 * lookup, so whether the same instance comes back depends on how that type is defined in Koin.
 * Several kinds request the same type.
 */
package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Navigator;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import app.tasks.ActivityHolder;

import app.core2.PhotoIdentityStore;
import app.core2.ScreenshotDetector;

import startup.OnboardingManager;

import com.amplitude.android.Amplitude;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class KoinGetter extends Lambda implements Function0 {

    /**
     * Selects the requested type and is not range-checked, so negative or large values fall
     * through to the Router lookup.
     */
    public final int kind;

    /**
     * Component whose Koin scope is searched; a Fragment is replaced by its host activity at
     * lookup time.
     */
    public final ComponentCallbacks context;

    /**
     * Forwarded unchanged to every scope lookup as the definition parameters.
     */
    public final Function0 parameters;

    public KoinGetter(ComponentCallbacks context, Function0 parameters, int kind) {
        // Arity 0 tells the Kotlin lambda base class that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.context = context;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Function0 parameters = this.parameters;
        // Locals let the fragment swap change only this lookup's target, not the stored field; a
        // Fragment must be attached when invoked, or requireActivity throws.
        ComponentCallbacks context = this.context;
        // A fragment resolves from its activity's scope, where the router and the start routing live.
        if (context instanceof Fragment) context = ((Fragment) context).requireActivity();
        // Repeated types: PhotoIdentityStore for 0, 6, 8, 10, 14, 18 and 21; Router for 9, 13, 17,
        // 20 and every other value; Amplitude for 4, 12, 15 and 22; FirebaseAnalytics for 16 and
        // 23; OnboardingManager for 3 and 19.
        switch (kind) {
            case 0:
                // Each branch turns the Java class into a Kotlin class token and asks the scope
                // for it with a null qualifier, so only the unnamed definition of that type
                // matches; Koin throws if none is registered.
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, parameters);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, parameters);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, parameters);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, parameters);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Amplitude.class), null, parameters);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(ScreenshotDetector.class), null, parameters);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, parameters);
            case 7:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(ActivityHolder.class), null, parameters);
            case 8:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, parameters);
            case 9:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Router.class), null, parameters);
            case 10:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, parameters);
            case 11:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, parameters);
            case 12:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Amplitude.class), null, parameters);
            case 13:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Router.class), null, parameters);
            case 14:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, parameters);
            case 15:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Amplitude.class), null, parameters);
            case 16:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, parameters);
            case 17:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Router.class), null, parameters);
            case 18:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, parameters);
            case 19:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, parameters);
            case 20:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Router.class), null, parameters);
            case 21:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, parameters);
            case 22:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Amplitude.class), null, parameters);
            case 23:
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, parameters);
            // Kind 24 and any kind not listed resolve the Router.
            default:
                // The switch itself never fails on an unexpected kind; such a value quietly yields
                // a Router.
                return AndroidKoinScopeExtKt.getKoinScope(context).get(Reflection.getOrCreateKotlinClass(Router.class), null, parameters);
        }
    }
}
