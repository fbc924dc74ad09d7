/*
 * Coroutine body that forwards each FaceConfirmed value to the fragment's view model, then
 * dismisses the fragment's current dialog. invoke casts the argument before building the fresh
 * instance, so a value of any other type fails with ClassCastException before anything is sent.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Collects FaceConfirmed values. create stores the emitted value in state so invokeSuspend can read
 * it on this fresh instance.
 */
public final class StateCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Untyped holder that invokeSuspend casts back to FaceConfirmed.
     */
    public Object state;

    public final MainFragment fragment;

    public StateCollectorCoroutine(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollectorCoroutine stateCollectorCoroutine = new StateCollectorCoroutine(this.fragment, continuation);
        stateCollectorCoroutine.state = value;
        return stateCollectorCoroutine;
    }

    @Override
    public final Object invoke(Object confirmed, Object continuation) {
        return ((StateCollectorCoroutine) create((FaceConfirmed) confirmed, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FaceConfirmed confirmed = (FaceConfirmed) this.state;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.fragment;
        // The received object itself is passed on unchanged as the action.
        mainFragment.getViewModel().onAction(confirmed);
        // Dismissal comes after the action is sent, so the view model has already received the
        // value even if dismissing fails.
        mainFragment.dismissDialog();
        return Unit.INSTANCE;
    }
}
