/*
 * Forwards every value of the source flow unchanged and in the same order, completing when the
 * source completes; an exception from the source reaches the collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of the source's values (kind 0: MainActivity's premium state, passed on as it is). */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
