/*
 * Follows the same resume path as the other emit continuation: invokeSuspend saves the result,
 * sets Integer.MIN_VALUE in state, and calls MappingFlow.emit again with null and this object.
 */
package app.main;

import app.core.MappingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
  public final MappingFlow this$0;
  public Object result;
  public int state;

  public SharedFlowEmitContinuation(MappingFlow this0, Continuation completion) {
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
