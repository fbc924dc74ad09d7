/*
 * Applies one drag step: adds the pan's absolute size to offset, reports a DragState, and unless
 * down is set, transforms through the holder, either zooming around the anchor from vertical pan
 * or panning and scaling around the gesture point.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import app.fling.DurationStateHolder
import kotlin.math.abs

suspend fun TouchState.drag(
    pan: Offset,
    holder: DurationStateHolder,
    num: Int,
    drag: Float,
    gesture: Offset,
) {
    // Direction is dropped, so a pan of (-3, 4) adds (3, 4).
    val l = Offset(abs(pan.x), abs(pan.y))
    offset = offset + l
    val wasDown = down
    val previous = anchor
    val zoomSwitch = holder.hasFlag(4)
    val zoomTargetSwitch = holder.hasFlag(2)
    val panSwitch = holder.hasFlag(1)
    holder.listener.onEvent(DragState(wasDown, num, previous, zoomSwitch, zoomTargetSwitch, panSwitch))
    if (wasDown) return
    when {
        zoomSwitch && num == 1 && previous != null -> {
            active = true
            // With a distance of 100, a pan.y of 50 gives a factor of 1.5.
            val factor = pan.y / holder.zoomSettings.scaling.distance + 1f
            holder.gestureState.value = 8
            holder.transform(previous, Offset.Zero, factor)
        }
        else -> {
            active = false
            if (zoomTargetSwitch || panSwitch) {
                val pos = if (panSwitch) pan else Offset.Zero
                val factor = if (zoomTargetSwitch) drag else 1f
                holder.gestureState.value = 8
                holder.transform(gesture, pos, factor)
            }
        }
    }
}
