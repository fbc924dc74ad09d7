package app.main;

import kotlin.coroutines.Continuation;

/**
 * Dispatches HideSwipeHint only for true values. False values do nothing.
 */
public final class ConditionalActionCoroutine extends qe.i_2 implements xe.p_2 {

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
        return ((ConditionalActionCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(ke.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(response);
        // Each true value dispatches again; repeats are not filtered here.
        if (this.flag) {
            ff.f_2[] kPropertyArr = MainFragment.delegatedProperties;
            this.presenter.getViewModel().onAction(HideSwipeHint.instance);
        }
        return ke.y_2.a;
    }
}
