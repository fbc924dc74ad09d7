/*
 * Tracks a main_shared analytics event on the owning MainFragment for each destination string it
 * receives. create() builds a fresh instance bound to the same fragment and stores the value in
 * destination. invoke() runs that instance's body at once, and the body returns Unit without
 * suspending.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class DestinationTrackingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object destination;
    public final MainFragment fragment;

    public DestinationTrackingAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DestinationTrackingAction destinationTrackingAction = new DestinationTrackingAction(this.fragment, continuation);
        destinationTrackingAction.destination = value;
        return destinationTrackingAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a String. Any other type throws ClassCastException here, before
        // anything is tracked.
        return ((DestinationTrackingAction) this.create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result carries an exception, so tracking runs
        // only on a normal start.
        ResultKt.throwOnFailure(result);
        String destination = (String) this.destination;
        KProperty[] delegatedProperties = MainFragment.delegatedProperties;
        // The destination is sent unchanged as the only property, e.g. a value of "chat" gives
        // {destination=chat}.
        this.fragment.getAnalytics().track("main_shared", MapsKt.mapOf(new Pair("destination", destination)));
        return Unit.INSTANCE;
    }
}
