package app.main;

import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * Shows or hides the swipe hint according to each Boolean received.
 */
public final class SwipeHintVisibilityCoroutine extends qe.i_2 implements xe.p_2 {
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
        return ((SwipeHintVisibilityCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(ke.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(response);
        boolean visible = this.visible;
        ff.f_2[] kPropertyArr = MainFragment.delegatedProperties;
        View view = this.presenter.getBinding().swipeHint;
        yd.e_2.k(view, "swipeHint");
        // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the hint from layout, unlike
        // INVISIBLE.
        view.setVisibility(visible ? 0 : 8);
        return ke.y_2.a;
    }
}
