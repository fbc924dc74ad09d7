/*
 * Coroutine body run with one Boolean per invocation. When the value is true, it asks the
 * fragment's view model to hide the swipe hint; when it is false, it does nothing. create copies
 * the value into noPhoto on a fresh instance, and invoke runs that instance at once, so
 * invokeSuspend only reads the flag and never suspends.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ConditionalActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean noPhoto;
    public final MainFragment fragment;

    public ConditionalActionCoroutine(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConditionalActionCoroutine coroutine = new ConditionalActionCoroutine(this.fragment, continuation);
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // a value that is not a Boolean.
        coroutine.noPhoto = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConditionalActionCoroutine) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before any action is sent.
        ResultKt.throwOnFailure(result);
        if (this.noPhoto) {
            KProperty[] kPropertyArr = MainFragment.delegatedProperties;
            this.fragment.getViewModel().onAction(HideSwipeHint.instance);
        }
        return Unit.INSTANCE;
    }
}
