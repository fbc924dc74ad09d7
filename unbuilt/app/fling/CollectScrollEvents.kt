/*
 * Collects the controller's viewportSize into a FlowForwarder built with 0, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectScrollEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.viewportSize.collect(FlowForwarder(state, 0))
    }
}
