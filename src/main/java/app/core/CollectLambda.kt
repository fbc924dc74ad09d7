/*
 * Receives each premium value from MainActivity's flow and writes it to the app logger, for
 * example "Premium: true".
 */
package app.core

import ai.garrolia.app.MainActivity
import app.util.AndroidUtils

/** MainActivity's premium flow action: logs each premium state it receives. */
class CollectLambda(private val activity: MainActivity, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(premium: Any?) {
        AndroidUtils.getLogger().log("MainActivity", "Premium: $premium")
    }
}
