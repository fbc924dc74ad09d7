/*
 * Collects the controller's settleSpec into a FlowForwarder built with 4, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectFlingEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.settleSpec.collect(FlowForwarder(state, 4))
    }
}
