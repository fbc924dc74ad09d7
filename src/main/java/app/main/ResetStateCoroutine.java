/*
 * Coroutine body that, each time it is invoked, asks the fragment's view model to retry loading
 * categories and then to retry generation, in that order. The argument is ignored, and create
 * keeps only the fragment, so every invocation sends both actions whatever value arrives.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public ResetStateCoroutine(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unlike the sibling coroutines, this applies no cast to the value, so an argument of any
        // type is accepted.
        return ((ResetStateCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.fragment;
        // The view model is fetched from the fragment for each action rather than held by this
        // coroutine.
        mainFragment.getViewModel().onAction(RetryCategories.INSTANCE);
        mainFragment.getViewModel().onAction(RetryGeneration.INSTANCE);
        return Unit.INSTANCE;
    }
}
