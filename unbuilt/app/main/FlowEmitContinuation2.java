/*
 * Holds the state of a suspended MappingFlow.emit call: when resumed it stores the incoming value,
 * sets the sign bit of state, and calls emit again with a null value and itself as continuation.
 */
package app.main;

import app.core.MappingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("unchecked")
public final class FlowEmitContinuation2 extends ContinuationImpl {
  public final MappingFlow this$0;
  public Object result;
  public int state;

  public FlowEmitContinuation2(MappingFlow this0, Continuation completion) {
    super(completion);
    this.this$0 = this0;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.state |= Integer.MIN_VALUE;
    return this.this$0.emit(null, this);
  }
}
