/*
 * Collects the controller's flingSpec into a FlowForwarder built with 3, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectVelocityEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.flingSpec.collect(FlowForwarder(state, 3))
    }
}
