/*
 * Holds the photo preview's shared state: the analytics sink, a name in a MutableStateFlow exposed
 * through a read-only StateFlow, and two event flows that the fragment's click callbacks emit into
 * with tryEmit.
 */
package app.photopreview;

import analytics.AnalyticsSink;

import ai.garrolia.app.data.models.PhotoIdentity;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PhotoPreviewViewModel extends ViewModel {
    public final AnalyticsSink analytics;
    public final MutableSharedFlow<PhotoIdentity> confirmEvents;
    public final MutableSharedFlow<Boolean> dismissEvents;
    public final StateFlow<String> nameFlow;
    /**
     * Starts as "", which becomes the PhotoIdentity name if nothing sets it.
     */
    public final MutableStateFlow<String> nameState;

    public PhotoPreviewViewModel(AnalyticsSink analyticsSink) {
        this.analytics = analyticsSink;
        MutableStateFlow<String> state = StateFlowKt.MutableStateFlow("");
        this.nameState = state;
        this.nameFlow = FlowKt.asStateFlow(state);
        BufferOverflow bufferOverflow = BufferOverflow.DROP_LATEST;
        // No replay and one extra buffer slot with DROP_LATEST, so tryEmit never suspends. An
        // event emitted with no collector is lost, and one emitted while the slot is full is
        // dropped.
        this.confirmEvents = SharedFlowKt.MutableSharedFlow(0, 1, bufferOverflow);
        this.dismissEvents = SharedFlowKt.MutableSharedFlow(0, 1, bufferOverflow);
    }
}
