package app.main;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Logs a "main_shared" analytics event for each share destination string it receives.
 */
public final class DestinationTrackingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object destination;
    public final MainFragment owner;

    public DestinationTrackingAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = mainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each destination gets its own instance, so the field holds only that call's value.
        DestinationTrackingAction destinationTrackingAction = new DestinationTrackingAction(this.owner, continuation);
        destinationTrackingAction.destination = obj;
        return destinationTrackingAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((DestinationTrackingAction) this.create((String) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.destination;
        KProperty[] delegatedProperties = MainFragment.delegatedProperties;
        // The destination is sent unchanged as the only parameter. A null destination is not
        // filtered out.
        this.owner.getAnalytics().track("main_shared", MapsKt.mapOf(new Pair("destination", str)));
        return Unit.INSTANCE;
    }
}
