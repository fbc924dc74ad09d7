package app.profile;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Turns a millisecond count and an unlimited flag into the label string shown on the profile.
 */
public final class DurationLabelCoroutine extends
        SuspendLambda implements
        Function3<Object, Object, Object, Object> {

    public long durationMillis;
    public boolean isUnlimited;

    public DurationLabelCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object valueLong, Object valueBoolean, Object continuation) {
        long durationMillis = ((Number) valueLong).longValue();
        boolean isUnlimited = (Boolean) valueBoolean;
        Continuation<? super String> continuation1 = (Continuation<? super String>) continuation;
        // Each call builds a new instance with its own fields, so concurrent combinations do not
        // share state.
        DurationLabelCoroutine coroutine = new DurationLabelCoroutine(3, continuation1);
        coroutine.durationMillis = durationMillis;
        coroutine.isUnlimited = isUnlimited;

        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        long millis = durationMillis;

        // Unlimited always yields "∞", whatever the count. Otherwise the raw number is printed
        // with no unit conversion, e.g. 1500 becomes "1500".
        return isUnlimited ? "\u221e" : String.valueOf(millis);
    }
}
