/*
 * Holds resume state for a suspended PageCollector.emit call. On resume it stores the result,
 * flags label with the sign bit and calls emit again with null and itself.
 */
package app.paging;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends coroutineimpl.ContinuationImpl {

    public Object result;
    public int label;
    public final PageCollector collector;

    public EmitContinuation(PageCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
