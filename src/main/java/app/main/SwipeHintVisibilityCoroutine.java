package app.main;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Shows or hides the swipe hint according to each Boolean received.
 */
public final class SwipeHintVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean visible;
    public final MainFragment presenter;

    public SwipeHintVisibilityCoroutine(MainFragment mainFragment2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwipeHintVisibilityCoroutine coroutineSingletons = new SwipeHintVisibilityCoroutine(this.presenter, continuation);
        coroutineSingletons.visible = ((Boolean) obj).booleanValue();
        return coroutineSingletons;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SwipeHintVisibilityCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(response);
        boolean visible = this.visible;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        View view = this.presenter.getBinding().swipeHint;
        Intrinsics.checkNotNullExpressionValue(view, "swipeHint");
        // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the hint from layout, unlike
        // INVISIBLE.
        view.setVisibility(visible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
