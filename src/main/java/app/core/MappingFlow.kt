/*
 * A collector adapter reshapes each incoming value according to mode, then forwards it to
 * downstream. Mode 8 flattens a flow, 7 unwraps a pair's second item and 4 maps categories to a
 * Success of category items. Mode 3 unwraps a Result, 2 wraps a photo identity as confirmed, and 0
 * and 1 pass on only true.
 */
package app.core

import ai.garrolia.app.data.models.PhotoIdentity
import ai.garrolia.app.network.entity.CategoriesEntity
import app.models.support.Category
import app.main.CategoryItem
import app.main.FaceConfirmed
import app.state.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MappingFlow(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    suspend fun collectSource(
        source: Flow<*>
    ) {
        downstream.emitAll(source)
    }

    override suspend fun emit(value: Any?) {
        // Any other mode, such as 5 or 6, forwards non-null values unchanged and drops null.
        when (mode) {
            8 -> collectSource(value as Flow<*>)
            // A null second element is dropped rather than forwarded.
            7 -> (value as Pair<*, *>).second?.let { downstream.emit(it) }
            4 -> {
                val entity = value as CategoriesEntity
                downstream.emit(Success(entity.categories.map { category -> CategoryItem(Category(category.name, category.icon)) }))
            }
            3 -> {
                val wrapped = value as Result<*>
                // getOrThrow rethrows a failed Result's exception, so a failure ends collection
                // instead of being emitted.
                downstream.emit(Success(wrapped.getOrThrow()))
            }
            2 -> downstream.emit(FaceConfirmed(value as PhotoIdentity))
            1 -> {
                val success = value as Boolean
                if (success) downstream.emit(success)
            }
            0 -> {
                val success = value as Boolean
                if (success) downstream.emit(success)
            }
            else -> value?.let { downstream.emit(it) }
        }
    }
}
