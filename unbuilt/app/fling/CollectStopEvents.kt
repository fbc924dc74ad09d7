/*
 * Collects the controller's preserveRatio into a FlowForwarder built with 7, suspending until
 * cancelled.
 */
package app.fling

import kotlinx.coroutines.CoroutineScope

class CollectStopEvents(
    private val state: ZoomController,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        state.preserveRatio.collect(FlowForwarder(state, 7))
    }
}
