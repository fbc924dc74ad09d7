package app.main

import kotlinx.coroutines.flow.FlowCollector

class ReadyEmitter(val viewModel: PhotoViewModel) : suspend (FlowCollector<*>) -> Unit {

    /**
     * The collector is unused; the progress overlay is shown through the action flow instead.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.actionFlow.emit(ProgressOverlay(true))
    }
}
