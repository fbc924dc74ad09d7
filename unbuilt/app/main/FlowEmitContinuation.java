/*
 * Resumption state for MappingFlow.emit. When resumed, it stores the result, sets the high bit of
 * flags, and calls emit again with itself as the continuation.
 */
package app.main;

import app.core.MappingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link app.core.MappingFlow#emit}
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final MappingFlow collector;

    public FlowEmitContinuation(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        this.flags |= 0x80000000;
        // The value argument is null here; emit is re-entered with this continuation, which
        // carries the stored result and flags.
        return this.collector.emit(null, this);
    }
}
