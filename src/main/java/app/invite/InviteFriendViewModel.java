package app.invite;

import androidx.lifecycle.ViewModel;

import channels.BufferOverflow;

import flow.MutableEventFlow;
import flow.ReadonlyEventFlow;
import flow.StateFlowFactory;

public final class InviteFriendViewModel extends ViewModel {
    public final MutableEventFlow events;
    public final ReadonlyEventFlow eventsFlow;

    public InviteFriendViewModel() {
        // With DROP_LATEST, an event emitted while the buffer is full is discarded instead of
        // suspending.
        MutableEventFlow sharedFlow = StateFlowFactory.create(0, 1, BufferOverflow.DROP_LATEST, 1);
        this.events = sharedFlow;
        // Collectors get a read-only view; only events can emit.
        this.eventsFlow = new ReadonlyEventFlow(sharedFlow);
    }
}
