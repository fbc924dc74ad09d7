/*
 * Holds the state for suspending MappingFlow.emit. It stores the resumed result and a label, and
 * on resume calls emit again with itself as the continuation so emit can pick up its saved state.
 */
package app.main;

import app.core.MappingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlow owner;

    public EmitContinuation(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.owner = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this continuation as resuming, so emit can reuse it instead of
        // wrapping a new one.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
