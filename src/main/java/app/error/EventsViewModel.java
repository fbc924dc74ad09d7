package app.error;

import androidx.lifecycle.ViewModel;

import app.channels.BufferOverflow;
import app.flow.MutableSharedFlow;
import app.flow.ReadonlySharedFlow;
import app.flow.StateFlowFactory;

public final class EventsViewModel extends ViewModel {

    /**
     * With DROP_LATEST, an event that arrives while the buffer is full is dropped and the emitter
     * does not wait. Outside code reads events through eventsFlow.
     */
    public final MutableSharedFlow _events = StateFlowFactory.mutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST, 1);
    public final ReadonlySharedFlow eventsFlow = new ReadonlySharedFlow(_events);


}
