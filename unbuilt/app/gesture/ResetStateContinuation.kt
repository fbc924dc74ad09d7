/*
 * Ends a gesture: reports a ResetState, then, unless down is set, tries to settle the gesture
 * through the holder and sets gestureState to 0 when nothing takes over.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import app.fling.DurationStateHolder

internal suspend fun TouchState.resetState(
    holder: DurationStateHolder,
    pan: Offset,
    zoom: Long,
) {
    val wasPlaying = down
    val previous = anchor
    val wasSeeking = active

    val resetPosition = holder.hasFlag(4)
    val seekSwitch = holder.hasFlag(2)
    val seekTSwitch = holder.hasFlag(1)

    holder.listener.onEvent(
        ResetState(pan, zoom, wasPlaying, previous, wasSeeking, resetPosition, seekSwitch, seekTSwitch),
    )

    if (wasPlaying) return

    // Returning to the anchor skips the pan and fling paths even when it fails.
    if (resetPosition && wasSeeking && previous != null) {
        if (!holder.changeStep(previous)) {
            holder.gestureState.value = 0
        }
        return
    }

    val moved = seekSwitch && holder.changeStep(pan)
    // Fling is tried only when the pan step did not move.
    val flung = !moved && seekTSwitch && holder.fling(zoom)

    // Nothing took over the gesture, so go back to the idle state
    if ((seekSwitch || seekTSwitch) && !moved && !flung) {
        holder.gestureState.value = 0
    }
}
