package app.main

import tile.TileHolder

/**
 * Each received holder replaces the flow's current value outright; nothing is merged.
 */
class ValueSetter(val viewModel: PhotoViewModel) : suspend (TileHolder) -> Unit {

    override suspend fun invoke(value: TileHolder) {
        viewModel.stateFlow.value = value
    }
}
