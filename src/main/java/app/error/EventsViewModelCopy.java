package app.error;

import androidx.lifecycle.ViewModel;

import app.channels.BufferOverflow;
import app.flow.MutableSharedFlow;
import app.flow.ReadonlySharedFlow;
import app.flow.StateFlowFactory;

public final class EventsViewModelCopy extends ViewModel {

    /**
     * With DROP_LATEST, a new event is dropped while the buffer is full, so the emitter never
     * waits. Outside code reads events through eventsFlow.
     */
    public final MutableSharedFlow _events = StateFlowFactory.mutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST, 1);
    public final ReadonlySharedFlow eventsFlow = new ReadonlySharedFlow(_events);
}
