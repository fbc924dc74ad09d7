/*
 * The body and the onStart step of the categories flow. The state becomes Loading first, then the
 * single repository result is emitted.
 */
package app.main

import ai.garrolia.app.network.entity.CategoriesEntity
import app.state.LoadingState
import kotlinx.coroutines.flow.FlowCollector

/** The categories load (PhotoViewModel.loadCategories): emits the backend's categories once. */
class CategoriesLoader(val viewModel: PhotoViewModel) : suspend (FlowCollector<CategoriesEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CategoriesEntity>) {
        // The flow emits exactly once. If getCategories throws, the exception ends the flow and
        // nothing is emitted.
        collector.emit(viewModel.imageRepository.getCategories())
    }
}

/** onStart of the categories load: the state is Loading until the list or an error arrives. */
class CategoriesLoadStarter(val viewModel: PhotoViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The collector is unused. This only switches the view model's state before the body runs.
        viewModel.stateFlow.value = LoadingState
    }
}
