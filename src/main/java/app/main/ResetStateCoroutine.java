package app.main;

import kotlin.coroutines.Continuation;

/**
 * Triggered by a Unit signal. It re-requests categories and then generation through the view
 * model.
 */
public final class ResetStateCoroutine extends qe.i_2 implements xe.p_2 {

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
        return ((ResetStateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(ke.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object event) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(event);
        ff.f_2[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.presenter;
        // Categories are retried before generation, and this dispatch order is preserved.
        mainFragment.getViewModel().onAction(RetryCategories.INSTANCE);
        mainFragment.getViewModel().onAction(RetryGeneration.INSTANCE);
        return ke.y_2.a;
    }
}
