package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Triggered by a Unit signal. It re-requests categories and then generation through the view
 * model.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment presenter;

    public ResetStateCoroutine(MainFragment mainFragment2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainFragment2;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new ResetStateCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetStateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object event) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(event);
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.presenter;
        // Categories are retried before generation, and this dispatch order is preserved.
        mainFragment.getViewModel().onAction(RetryCategories.INSTANCE);
        mainFragment.getViewModel().onAction(RetryGeneration.INSTANCE);
        return Unit.INSTANCE;
    }
}
