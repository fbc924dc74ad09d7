package app.main;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class IdentityListCollector extends qe.i_2 implements xe.p_2 {
    public final MainFragment fragment;
    public Object value;

    public IdentityListCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IdentityListCollector identityListCollector = new IdentityListCollector(this.fragment, continuation);
        identityListCollector.value = obj;
        return identityListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IdentityListCollector identityListCollector = (IdentityListCollector) create((List) obj, (Continuation) obj2);
        Object unit = ke.y_2.a;
        identityListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(obj);
        // Each emitted list replaces the promo items before the adapter refresh.
        List list = (List) this.value;
        this.fragment.promoSource.setNewList(list, false);
        this.fragment.promoAdapter.notifyAdapterDataSetChanged();
        return ke.y_2.a;
    }
}
