package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Dispatches HideSwipeHint only for true values. False values do nothing.
 */
public final class ConditionalActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean flag;
    public final MainFragment presenter;

    public ConditionalActionCoroutine(MainFragment mainFragment2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConditionalActionCoroutine coroutineSingletons = new ConditionalActionCoroutine(this.presenter, continuation);
        coroutineSingletons.flag = ((Boolean) obj).booleanValue();
        return coroutineSingletons;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConditionalActionCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(response);
        // Each true value dispatches again; repeats are not filtered here.
        if (this.flag) {
            KProperty[] kPropertyArr = MainFragment.delegatedProperties;
            this.presenter.getViewModel().onAction(HideSwipeHint.instance);
        }
        return Unit.INSTANCE;
    }
}
