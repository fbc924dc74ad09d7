/*
 * A two-argument suspend lambda that, whenever it runs, offers the current append id from a shared
 * FetcherState to that state's append channel. invoke builds a new copy bound to the given
 * continuation through create and runs its body at once. The body never suspends, so invoke
 * returns Unit directly.
 */
package app.paging;

import kotlin.coroutines.Continuation;

public final class AppendCollector extends coroutineimpl.SuspendLambda implements functions.Function2 {

    public final FetcherState state;

    public AppendCollector(FetcherState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppendCollector(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppendCollector appendCollector = (AppendCollector) create((flow.FlowCollector) obj, (Continuation) obj2);
        base.Unit unit = base.Unit.INSTANCE;
        appendCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsic.CoroutineSingletons suspended = intrinsic.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutinesupport.CoroutineUtils.throwOnFailure(obj);
        FetcherState fetcherState = this.state;
        // appendId is read when the body runs, not when the lambda is built, so each run sends the
        // id current at that moment.
        fetcherState.appendChannel.trySend(new Integer(fetcherState.appendId));
        return base.Unit.INSTANCE;
    }
}
