/*
 * Casts each incoming value according to mode and forwards the mapped result to the wrapped
 * downstream collector, so one collector class can serve several flow pipelines. mode is fixed at
 * construction, so every emit on an instance takes the same branch. Mode 8 hands a whole inner
 * Flow to collectSource. Modes 0 and 1 filter booleans. Modes 2 to 4 wrap values in Success or
 * FaceConfirmed. Modes 5 to 7 unwrap or rebuild containers. Any other mode forwards non-null
 * values unchanged.
 */
package app.core

import ai.garrolia.app.data.models.PhotoIdentity
import ai.garrolia.app.network.entity.CategoriesEntity
import app.models.support.Category
import app.core2.ImageCleanupCoroutine
import app.main.CategoryItem
import app.main.FaceConfirmed
import app.state.Success
import jf.e0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value by mode before passing it to downstream. A value of the wrong type for the mode
 * throws ClassCastException.
 */
class MappingFlow(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Passes the inner flow and the same downstream to e0_2.T, and emit returns only after that
     * call does, so in mode 8 each inner flow is handled before the next value arrives.
     */
    suspend fun collectSource(
        source: Flow<*>
    ) {
        e0_2.T(source, downstream)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            8 -> collectSource(value as Flow<*>)
            // Pairs whose second element is null are dropped.
            7 -> (value as Pair<*, *>).second?.let { downstream.emit(it) }
            6 -> {
                val state = value as z2.y0_2
                // state.b.f is cast to a Flow, run through mf.h0_2 and then mf.f0_2 with helpers
                // built from state, and the result is emitted once with state.a.b, state.a.c and a
                // PagingLambda over state, so every input yields exactly one emission.
                val replicasFlow = state.b.f as Flow<*>
                val replicasList = mf.h0_2(replicasFlow, z2.x0_2(state, null))
                val pagingFlow = mf.f0_2(replicasList, ImageCleanupCoroutine(state, null, 4))
                downstream.emit(z2.y2_2(pagingFlow, state.a.b, state.a.c, PagingLambda(state, 12)))
            }
            5 -> {
                // Every case except c_2 throws, so only c_2 ever reaches downstream.
                when (val contentDrawables = value as i2.j0_2) {
                    is i2.k_2 -> throw contentDrawables.a
                    is i2.j_2 -> throw contentDrawables.a
                    is i2.c_2 -> downstream.emit(contentDrawables.a)
                    is i2.k0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                }
            }
            4 -> {
                val preferences = value as CategoriesEntity
                // Each category becomes a CategoryItem holding only its name and icon, in the
                // entity's order; an empty category list still emits a Success carrying an empty
                // list.
                downstream.emit(Success(preferences.categories.map { cat -> CategoryItem(Category(cat.name, cat.icon)) }))
            }
            3 -> {
                val wrapped = value as Result<*>
                // A failed Result rethrows its exception here instead of emitting.
                downstream.emit(Success(wrapped.getOrThrow()))
            }
            2 -> downstream.emit(FaceConfirmed(value as PhotoIdentity))
            // False is dropped and only true is emitted, as in mode 0.
            1 -> {
                val success = value as Boolean
                if (success) downstream.emit(success)
            }
            // Unknown modes fall to the else branch, which forwards any non-null value without a
            // cast and drops null.
            0 -> {
                val success = value as Boolean
                if (success) downstream.emit(success)
            }
            else -> value?.let { downstream.emit(it) }
        }
    }
}
