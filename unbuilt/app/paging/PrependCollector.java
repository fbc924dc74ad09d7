package app.paging;

import kotlin.coroutines.Continuation;

/**
 * A two-argument suspend lambda that, whenever it runs, offers the current prepend id from a
 * shared FetcherState to that state's prepend channel. invoke builds a new copy bound to the given
 * continuation through create and runs its body at once. The body never suspends, so invoke
 * returns Unit directly.
 */
public final class PrependCollector extends coroutineimpl.SuspendLambda implements functions.Function2 {

    public final FetcherState state;

    public PrependCollector(FetcherState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrependCollector(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrependCollector prependCollector = (PrependCollector) create((flow.FlowCollector) obj, (Continuation) obj2);
        base.Unit unit = base.Unit.INSTANCE;
        prependCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsic.CoroutineSingletons suspended = intrinsic.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutinesupport.CoroutineUtils.throwOnFailure(obj);
        FetcherState fetcherState = this.state;
        // prependId is read when the body runs, so the value sent is the one current at that
        // moment, not at construction.
        fetcherState.prependChannel.trySend(new Integer(fetcherState.prependId));
        return base.Unit.INSTANCE;
    }
}
