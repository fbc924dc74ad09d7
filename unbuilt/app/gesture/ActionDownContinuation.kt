/*
 * Handles an action-down by only reporting the "onActionDown" tag.
 */
package app.gesture

import app.fling.DurationStateHolder

suspend fun DurationStateHolder.actionDown() {
    report("onActionDown")
}
