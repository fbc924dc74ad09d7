/*
 * Carries one-off signals with no payload from code that emits into events to collectors of
 * eventsFlow. Replay is 0, so a collector that starts late never sees an earlier event.
 */
package app.error;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SubscriptionEventsViewModel extends ViewModel {

    /**
     * With DROP_LATEST, a new event is dropped while the buffer is full, so the emitter never
     * waits. Outside code reads events through eventsFlow.
     */
    public final MutableSharedFlow<Unit> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST);
    /**
     * A read-only view of events, so collectors cannot emit into it.
     */
    public final SharedFlow<Unit> eventsFlow = FlowKt.asSharedFlow(events);
}
