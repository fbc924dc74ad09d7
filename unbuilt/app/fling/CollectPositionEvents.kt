/*
 * Collects the controller's position into a FlowForwarder built with 2, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectPositionEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.position.collect(FlowForwarder(state, 2))
    }
}
