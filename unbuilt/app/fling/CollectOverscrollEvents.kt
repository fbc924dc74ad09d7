/*
 * Collects the controller's contentSize into a FlowForwarder built with 1, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectOverscrollEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.contentSize.collect(FlowForwarder(state, 1))
    }
}
