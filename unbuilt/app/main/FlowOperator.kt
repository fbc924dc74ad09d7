/*
 * Passes each value it receives to next after a step chosen by mode: 0 applies the function held
 * in extra, 1 wraps the NAME preference in a NameSetting, 2 pairs each value with a running index
 * kept in an IntRef, and any other mode treats the value as a subscriber count. extra must have
 * the type that its mode expects, or the cast throws ClassCastException.
 */
package app.main

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class FlowOperator<T>(
    private val next: FlowCollector<T>,
    private val extra: Any?,
    private val mode: Int,
) : FlowCollector<T> {

    constructor(
        condition: Ref.BooleanRef,
        next: FlowCollector<T>
    ) : this(next, condition, 3)

    // Emits START once, the first time the subscriber count becomes positive
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val condition = extra as Ref.BooleanRef
            if (!condition.element) {
                condition.element = true

                @Suppress("UNCHECKED_CAST")
                next.emit(SharingCommand.START as T)
            }
        }
    }

    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                next.emit(
                    (extra as (T) -> Any?).invoke(value) as T
                )
            }

            1 -> @Suppress("UNCHECKED_CAST")
            next.emit(
                NameSetting((value as Preferences)[PreferenceKeys.NAME]) as T
            )

            2 -> {
                val counter = extra as Ref.IntRef
                val index = counter.element
                counter.element = index + 1

                // After Int.MAX_VALUE the counter wraps to a negative number, which this check
                // turns into an exception.
                if (index < 0) throw ArithmeticException("Index overflow has happened")

                @Suppress("UNCHECKED_CAST")
                next.emit(IndexedValue(index, value) as T)
            }

            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
