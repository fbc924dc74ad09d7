/*
 * Starts a fling for the zoom controller and suspends until it ends. If viewportSize or
 * contentSize is unspecified it returns false and changes nothing. Otherwise it stops the current
 * animation and computes pixel bounds from the sizes, specs, scale and preserveRatio. It then
 * dispatches a FlingFrame and runs an Android OverScroller through a ScrollerState, returning true
 * once the suspension resumes.
 */
package app.fling

import android.graphics.Rect
import app.gesture.ScrollerState
import geometry.PackedOffset
import geometry.ScaleFactor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.BoundsCalculator
import util.CoroutineUtils
import util.StreamUtils
import kotlin.math.roundToInt

class FlingStarter(
    private val state: ZoomController,
    private val velocity: Long,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val scrollX         = state.viewportSize.value
        if (!StreamUtils.isSpecified(scrollX.packedValue)) return false
        val scrollY         = state.contentSize.value
        if (!StreamUtils.isSpecified(scrollY.packedValue)) return false
        val motion          = state.flingSpec.value
        val clip            = state.settleSpec.value
        val convex          = state.transform.value

        val currentX        = scrollX.packedValue
        val currentY        = scrollY.packedValue
        // Runs only after both sizes pass their checks, so a rejected fling leaves any running
        // animation untouched.
        state.stopAnimation("fling")

        val offset          = convex.offset

        val motion0 = BoundsCalculator.computeBounds(
            currentX,
            currentY,
            motion,
            clip,
            0,
            ScaleFactor.of(convex.scale),
            state.preserveRatio.value,
        )

        // Start and bounds are rounded to whole pixels for OverScroller, so an offset x of 12.6
        // starts the fling at 13.
        val dx0             = PackedOffset.x(offset).roundToInt()
        val dy0             = PackedOffset.y(offset).roundToInt()
        val dx              = motion0.left.roundToInt()
        val dy              = motion0.top.roundToInt()
        val dz              = motion0.right.roundToInt()
        val dw              = motion0.bottom.roundToInt()
        val rect            = Rect(dx, dy, dz, dw)
        val frame           = FlingFrame(offset, rect, velocity)

        // The frame goes out before the scroller exists and carries the unrounded offset and the
        // raw velocity.
        state.flingEvents.dispatch(frame)

        // Suspends until the continuation handed to FlingEndListener is resumed; cancelling the
        // caller cancels the scroller instead.
        suspendCancellableCoroutine<Unit> { continuation ->
            val scroller = ScrollerState(
                state.view,
                CoroutineUtils.packInts(dx0, dy0),
                rect,
                CoroutineUtils.packInts(
                    PackedOffset.x(velocity).roundToInt(),
                    PackedOffset.y(velocity).roundToInt(),
                ),
                FlingAnimationListener(state, velocity, offset),
                FlingEndListener(state, continuation, 0),
            )

            state.activeFling              = scroller
            state.interactionState.value   = 16

            val overScroller = scroller.overScroller
            // A fling is only launched when the OverScroller is idle. Its arguments are start,
            // velocity, min and max x, min and max y, then zero overscroll, and a null bounds sets
            // every limit to 0.
            if (overScroller.isFinished) {
                val start  = scroller.startPosition
                val fling  = scroller.velocity
                val bounds = scroller.bounds
                // x is packed into the high 32 bits, y into the low 32 bits
                overScroller.fling(
                    (start shr 32).toInt(),
                    (start and 0xFFFFFFFFL).toInt(),
                    (fling shr 32).toInt(),
                    (fling and 0xFFFFFFFFL).toInt(),
                    bounds?.left ?: 0,
                    bounds?.right ?: 0,
                    bounds?.top ?: 0,
                    bounds?.bottom ?: 0,
                    0,
                    0,
                )
                // Queues scroller.animationStep on the view's message queue rather than running it
                // inline.
                scroller.view.post(scroller.animationStep)
            }

            continuation.invokeOnCancellation { scroller.cancel() }
        }

        return true
    }
}
