/*
 * Holds the suspended state of FlowOperator.emit: on resume it stores the result, sets the sign
 * bit of label and calls emit again with null and itself as the continuation.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowOperator owner;

    public FlowCollectContinuation(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        FlowOperator flowOperator = this.owner;
        return flowOperator.emit(null, this);
    }
}
