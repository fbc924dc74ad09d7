/*
 * Forwards ms to the three-argument seekTo with true and null.
 */
package app.gesture

import app.fling.DurationStateHolder

suspend fun DurationStateHolder.seekTo(ms: Long) {
    seekTo(ms, true, null)
}
