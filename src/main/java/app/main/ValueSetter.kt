/*
 * Replaces the view model's state flow value with each ResultState it receives.
 */
package app.main

import app.state.ResultState

class ValueSetter(val viewModel: PhotoViewModel) : suspend (ResultState) -> Unit {

    override suspend fun invoke(value: ResultState) {
        viewModel.stateFlow.value = value
    }
}
