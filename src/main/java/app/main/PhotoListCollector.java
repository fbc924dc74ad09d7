package app.main;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block that takes each emitted photo list and puts it into the fragment's photo
 * adapter.
 */
public final class PhotoListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    /**
     * Holds the list that create passes in for this run.
     */
    public Object value;

    public PhotoListCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission gets its own instance, so the list of one run never leaks into another.
        PhotoListCollector identityListCollector = new PhotoListCollector(this.fragment, continuation);
        identityListCollector.value = value;
        return identityListCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body never suspends, so invoke runs it to completion right away and returns Unit.
        PhotoListCollector identityListCollector = (PhotoListCollector) create((List) value, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        identityListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the list is touched.
        ResultKt.throwOnFailure(result);
        // Each emitted list replaces the promo items before the adapter refresh.
        List list = (List) this.value;
        this.fragment.photoItems.setNewList(list, false);
        // After the items are replaced, the whole adapter is notified rather than the changed
        // range.
        this.fragment.photoAdapter.notifyAdapterDataSetChanged();
        return Unit.INSTANCE;
    }
}
