/*
 * Carries one-off string events through a shared flow with no replay and one buffer slot that
 * drops the oldest value when full, so emitting never suspends; eventFlow is its read-only view.
 */
package app.prompt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PromptViewModel extends ViewModel {
    public final MutableSharedFlow<String> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow<String> eventFlow = FlowKt.asSharedFlow(this.events);
}
