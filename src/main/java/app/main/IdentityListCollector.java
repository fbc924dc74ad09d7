package app.main;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IdentityListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        Object unit = Unit.INSTANCE;
        identityListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each emitted list replaces the promo items before the adapter refresh.
        List list = (List) this.value;
        this.fragment.promoSource.setNewList(list, false);
        this.fragment.promoAdapter.notifyAdapterDataSetChanged();
        return Unit.INSTANCE;
    }
}
