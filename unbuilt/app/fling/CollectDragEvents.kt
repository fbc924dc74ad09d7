/*
 * Collects the controller's dragEvents into a FlowForwarder built with 5, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectDragEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.dragEvents.collect(FlowForwarder(state, 5))
    }
}
