/*
 * Collects the controller's settleEvents into a FlowForwarder built with 6, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectSettleEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.settleEvents.collect(FlowForwarder(state, 6))
    }
}
