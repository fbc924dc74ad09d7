package app.main;

import kotlin.coroutines.Continuation;

/**
 * Shows the latest title string emitted by the view model.
 */
public final class TitleCollector extends qe.i_2 implements xe.p_2 {
    public final MainFragment fragment;
    public Object value;

    public TitleCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TitleCollector titleCollector = new TitleCollector(this.fragment, continuation);
        titleCollector.value = obj;
        return titleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleCollector titleCollector = (TitleCollector) create((String) obj, (Continuation) obj2);
        Object unit = ke.y_2.a;
        titleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(obj);
        String str = (String) this.value;
        ff.f_2[] kPropertyArr = MainFragment.delegatedProperties;
        // Each emission overwrites the previous title; a null string is passed to setText as is.
        this.fragment.getBinding().titleText.setText(str);
        return ke.y_2.a;
    }
}
