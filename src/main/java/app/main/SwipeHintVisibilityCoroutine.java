/*
 * Coroutine body that shows or hides the fragment's swipe hint view according to each Boolean it
 * is invoked with. create unboxes the value into visible on a fresh instance, and invoke runs it
 * at once, so each invocation applies its own value with no state carried between calls.
 */
package app.main;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SwipeHintVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once by create: true shows the hint and false hides it.
     */
    public boolean visible;
    public final MainFragment fragment;

    public SwipeHintVisibilityCoroutine(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SwipeHintVisibilityCoroutine coroutine = new SwipeHintVisibilityCoroutine(this.fragment, continuation);
        // Unboxing throws NullPointerException when the value is null.
        coroutine.visible = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SwipeHintVisibilityCoroutine) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean visible = this.visible;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        View swipeHint = this.fragment.getBinding().swipeHint;
        // Fails fast if the binding has no swipeHint view, before the visibility is changed.
        Intrinsics.checkNotNullExpressionValue(swipeHint, "swipeHint");
        // GONE also removes the hint from layout, unlike
        // INVISIBLE.
        swipeHint.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
