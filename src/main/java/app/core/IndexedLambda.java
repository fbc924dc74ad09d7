/*
 * Wraps the error screens' button handlers as no-argument functions, choosing the behaviour from
 * kind. owner is cast to the screen type that kind expects, so a wrong pairing fails with
 * ClassCastException. Signals go out through the view models' shared flows rather than direct
 * calls, and every path returns Unit.
 */
package app.core;

import ai.garrolia.app.data.models.ErrorType;

import app.error.ErrorDialog;
import app.error.ErrorFragment;
import app.error.ErrorRetryFragment;
import app.error.EventsViewModel;
import app.error.SubscriptionEventsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import startup.OnboardingManager;

/**
 * The error dialogs' buttons, by kind. 1: ErrorFragment's retry tells the main screen through
 * EventsViewModel (its collector retries the categories and the generation). 2: ErrorDialog's
 * button; for NOT_ENOUGH_ENERGY ("get more tokens") it tells the main screen through
 * SubscriptionEventsViewModel. Each then closes its dialog. 3: the start error screen's retry
 * (ErrorRetryFragment) runs the start routing again.
 */
public final class IndexedLambda extends Lambda<Object> implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedLambda(Object owner, int kind) {
        // super(0) gives the Kotlin lambda an arity of zero, matching Function0.invoke.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // tryEmit returns at once without suspending, which this plain, non-coroutine
                // handler needs.
                ErrorFragment fragment = (ErrorFragment) this.owner;
                ((EventsViewModel) fragment.viewModel.getValue()).events.tryEmit(Unit.INSTANCE);
                fragment.dismiss();
                break;
            }
            case 3: {
                // OnboardingManager lives in MainActivity's Koin scope (KoinGetter kind 3).
                ErrorRetryFragment fragment = (ErrorRetryFragment) this.owner;
                ((OnboardingManager) new KoinGetter(fragment.requireActivity(), null, 3).invoke()).start();
                break;
            }
            // Kind 2 and any kind other than 1 and 3 land here, so owner must be an ErrorDialog.
            default: {
                ErrorDialog dialog = (ErrorDialog) this.owner;
                // Other error types only close the dialog; nothing is emitted.
                if (dialog.getErrorMessage().getErrorType() == ErrorType.NOT_ENOUGH_ENERGY) {
                    ((SubscriptionEventsViewModel) dialog.viewModel.getValue()).events.tryEmit(Unit.INSTANCE);
                }
                dialog.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
