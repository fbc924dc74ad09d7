package app.core;

import ai.garrolia.app.App;

import app.di.AppModules;
import app.payloads.ErrorPayload;

import com.adapty.utils.AdaptyResult;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

import startup.OnboardingManager;

/**
 * Two lambdas chosen by kind: 0 is App's startKoin body, 2 (any other kind) routes after Adapty's
 * profile answer at start.
 */
public final class DispatchingLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;

    public final Object captured;

    public DispatchingLambda(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Unit invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                KoinApplication config = (KoinApplication) argument;
                App androidContext = (App) this.captured;
                // The Android context first, then the platform logger, then the app's modules.
                KoinExtKt.androidContext(config, androidContext);
                KoinExtKt.androidLogger(config, Level.INFO);
                config.modules(AppModules.singletonModule, AppModules.factoryModule);
                return Unit.INSTANCE;
            }
            default: {
                // Exactly one screen is shown per call: the pending one for any non-failure
                // result, or the error screen otherwise.
                OnboardingManager onboardingManager = (OnboardingManager) this.captured;
                if (!(argument instanceof AdaptyResult.Error)) {
                    onboardingManager.router.newRootScreen(onboardingManager.mainScreen);
                } else {
                    onboardingManager.router.newRootScreen(FragmentScreen.Companion.invoke(null, true, new ErrorPayload()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
