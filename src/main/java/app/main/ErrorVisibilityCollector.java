package app.main;

import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * Toggles between the error views and the photo list, so exactly one of them is visible.
 */
public final class ErrorVisibilityCollector extends qe.i_2 implements xe.p_2 {
    public final MainFragment fragment;
    public boolean visible;

    public ErrorVisibilityCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorVisibilityCollector errorVisibilityCollector = new ErrorVisibilityCollector(this.fragment, continuation);
        errorVisibilityCollector.visible = ((Boolean) obj).booleanValue();
        return errorVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean is unboxed and reboxed, so a null value fails here with a
        // NullPointerException.
        ErrorVisibilityCollector errorVisibilityCollector = (ErrorVisibilityCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Object unit = ke.y_2.a;
        errorVisibilityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(obj);
        boolean z = this.visible;
        ff.f_2[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.fragment;
        View view = mainFragment.getBinding().errorViews;
        yd.e_2.k(view, "errorViews");
        view.setVisibility(z ? 0 : 8);
        View view2 = mainFragment.getBinding().photosList;
        yd.e_2.k(view2, "photosList");
        // 4 is View.INVISIBLE: the list keeps its layout space while the error shows, and 0 shows
        // it again.
        view2.setVisibility(z ? 4 : 0);
        return ke.y_2.a;
    }
}
