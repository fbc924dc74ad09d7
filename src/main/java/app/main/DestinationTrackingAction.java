package app.main;

import app.startup.Analytics;

import kotlin.coroutines.Continuation;

/**
 * Logs a "main_shared" analytics event for each share destination string it receives.
 */
public final class DestinationTrackingAction extends qe.i_2 implements xe.p_2 {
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
        return ((DestinationTrackingAction) this.create((String) p0, (Continuation) p1)).invokeSuspend(ke.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(obj);
        String str = (String) this.destination;
        ff.f_2[] delegatedProperties = MainFragment.delegatedProperties;
        // The destination is sent unchanged as the only parameter. A null destination is not
        // filtered out.
        Analytics.logEvent(this.owner.getAnalytics(), "main_shared", vc.w_2.R(new ke.i_2("destination", str)), 4);
        return ke.y_2.a;
    }
}
