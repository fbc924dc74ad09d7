/*
 * Reads the premium flag from MainActivity's lazily resolved PhotoIdentityStore and emits it once
 * each time the flow is collected. A change made after that emission is not sent by this body.
 */
package app.core

import ai.garrolia.app.MainActivity
import app.core2.PhotoIdentityStore
import kotlinx.coroutines.flow.FlowCollector

/** MainActivity's premium flow body: emits the premium state the store holds now. */
class ActivityFlowLambda(private val activity: MainActivity, continuation: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((activity.photoStore.value as PhotoIdentityStore).isPremium())
    }
}
