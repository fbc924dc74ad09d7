/*
 * One suspend function object does several flow-building jobs, picked by the integer kind; owner
 * holds either the activity or the function to run. The two-argument invoke casts its first
 * argument to a collector. Kinds 0 and 2 go to the single-value path, and every other kind goes to
 * the array path, where owner's result is emitted downstream.
 */
package app.core

import ai.garrolia.app.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FlowBuilderLambda(
    private val kind: Int,
    private val owner: Any?
) : suspend (Any?, Any?) -> Any? {
    /**
     * The continuation argument is ignored; only kind and owner are kept, in swapped order.
     */
    constructor(continuation: Any?, owner: Any?, kind: Int) : this(kind, owner)

    // Entry point that dispatches to the behaviour selected by kind.
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0, 2 -> invoke(first as FlowCollector<Any?>, second)
            else -> invokeWithArray(first as FlowCollector<Any?>, second as Array<Any?>)
        }
    }

    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            // Kind 0 ignores value and re-emits everything from a new flow built around the
            // activity.
            0 -> collector.emitAll(flow(ActivityFlowLambda(owner as MainActivity, null)))
            else -> (owner as suspend (Any?) -> Any?).invoke(value).also { collector.emit(it) }
        }
    }

    suspend fun invokeWithArray(collector: FlowCollector<Any?>, args: Array<Any?>) {
        when (kind) {
            // Kind 3 passes three array elements and other kinds pass two, so args must hold at
            // least that many or indexing throws.
            3 -> (owner as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2]).also { collector.emit(it) }
            else -> (owner as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]).also { collector.emit(it) }
        }
    }
}
