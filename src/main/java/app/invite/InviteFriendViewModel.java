/*
 * Holds the dialog's result events as a flow of Boolean values and exposes it read-only through
 * eventsFlow. With no replay, one extra buffer slot and DROP_LATEST, tryEmit never fails; newer
 * values are discarded while the slot is full.
 */
package app.invite;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class InviteFriendViewModel extends ViewModel {
    public final MutableSharedFlow<Boolean> events;
    public final SharedFlow<Boolean> eventsFlow;

    public InviteFriendViewModel() {
        MutableSharedFlow<Boolean> sharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST);
        this.events = sharedFlow;
        this.eventsFlow = FlowKt.asSharedFlow(sharedFlow);
    }
}
