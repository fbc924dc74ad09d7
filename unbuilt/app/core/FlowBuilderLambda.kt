/*
 * Dispatches one of several two-argument actions chosen by kind. Kinds 0 and 2 handle a single
 * value, and kind 1 chooses between two z2.n0_2 values. Other kinds spread an array into the
 * suspend function held in owner and emit its result.
 */
package app.core

import ai.garrolia.app.MainActivity
import jf.e0_2
import kotlinx.coroutines.flow.FlowCollector

class FlowBuilderLambda(
    private val kind: Int,
    private val owner: Any?
) {
    // Entry point that dispatches to the behaviour selected by kind.
    suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0, 2 -> invoke(first as FlowCollector<Any?>, second)
            1 -> invokeSuspend(first, second)
            else -> invokeWithArray(first as FlowCollector<Any?>, second as Array<Any?>)
        }
    }

    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            // Kind 0 passes a value built from the activity-based lambda, together with the
            // collector, to e0_2.T.
            0 -> e0_2.T(mf.m_2(ActivityFlowLambda(owner as MainActivity, null)), collector)
            else -> (owner as suspend (Any?) -> Any?).invoke(value).also { collector.emit(it) }
        }
    }

    suspend fun invokeSuspend(previous: Any?, current: Any?): Any? {
        val left = previous as z2.n0_2
        val right = current as z2.n0_2
        // Keeps current when its a is greater, or when the a values tie and ga.b_2.E on the b
        // values with owner returns true; otherwise keeps previous. For example, a values 3 then 5
        // keep current.
        return if (right.a > left.a || (right.a >= left.a && ga.b_2.E(right.b, left.b, owner as z2.w0_2))) right else left
    }

    suspend fun invokeWithArray(collector: FlowCollector<Any?>, args: Array<Any?>) {
        when (kind) {
            3 -> (owner as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2]).also { collector.emit(it) }
            else -> (owner as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]).also { collector.emit(it) }
        }
    }
}
