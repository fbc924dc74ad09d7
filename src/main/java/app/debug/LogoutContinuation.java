/*
 * Runs as a coroutine body that asks Adapty to log out and then restarts the app's task from the
 * activity's component inside Adapty's callback. The coroutine finishes without waiting for the
 * logout answer, so the restart happens later, when the callback runs.
 */
package app.debug;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.adapty.Adapty;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The last step of the debug screen's "remove all": logs the user out of Adapty, then starts the
 * app over in a new task, so that its start routing runs for a user without data (onboarding, a
 * new user id).
 */
public final class LogoutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugFragment fragment;

    public LogoutContinuation(DebugFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance for each start keeps each run's coroutine state separate.
        return new LogoutContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogoutContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // The activity is captured before logout and the callback uses that reference.
        // requireActivity throws IllegalStateException if the fragment has no activity at this
        // point.
        FragmentActivity activity = this.fragment.requireActivity();
        // The restart runs in Adapty's callback whatever error it reports. makeRestartActivityTask
        // sets NEW_TASK and CLEAR_TASK, so the current task is replaced.
        Adapty.logout(error -> activity.startActivity(Intent.makeRestartActivityTask(activity.getComponentName())));
        return Unit.INSTANCE;
    }
}
