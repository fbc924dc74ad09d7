/*
 * Combines the token count and the unlimited flag into a label string. invoke copies both values
 * into a new instance and runs its body at once. The body never suspends, so the string is
 * returned directly as the result.
 */
package app.profile;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Turns the token count and the unlimited (premium) flag into the balance label shown on the profile.
 */
public final class BalanceLabelCoroutine extends
        SuspendLambda implements
        Function3<Object, Object, Object, Object> {

    /**
     * These are set only by invoke, on the instance it creates.
     */
    public long tokenCount;
    public boolean isUnlimited;

    /**
     * The arity argument is 3: the two combined values plus the continuation.
     */
    public BalanceLabelCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object count, Object unlimited, Object completion) {
        // Any Number is accepted here, so an Int count works as well as a Long.
        long tokenCount = ((Number) count).longValue();
        // The flag must be a non-null Boolean, or the unboxing throws.
        boolean isUnlimited = (Boolean) unlimited;
        Continuation<? super String> continuation = (Continuation<? super String>) completion;
        // Each call builds a new instance with its own fields, so concurrent combinations do not
        // share state.
        BalanceLabelCoroutine coroutine = new BalanceLabelCoroutine(3, continuation);
        coroutine.tokenCount = tokenCount;
        coroutine.isUnlimited = isUnlimited;

        Unit unit = Unit.INSTANCE;
        // The string returned here becomes invoke's result, because the body never suspends.
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so no label is produced.
        ResultKt.throwOnFailure(result);
        long tokens = tokenCount;

        // Unlimited always yields "∞", whatever the count. Otherwise the count is printed as it
        // is, e.g. 1500 becomes "1500".
        return isUnlimited ? "\u221e" : String.valueOf(tokens);
    }
}
