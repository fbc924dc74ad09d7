/*
 * Holds resume state for a suspended MappingFlow.emit call. On resume it stores the result and
 * sets the sign bit of label, then re-enters emit with null as the value and itself as the
 * continuation.
 */
package app.paging;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends coroutineimpl.ContinuationImpl {

    public Object result;
    public int label;
    public final app.core.MappingFlow mappingFlow;

    public CollectContinuation(app.core.MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.mappingFlow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to emit as a resume and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.mappingFlow.emit(null, this);
    }
}
