/*
 * Registers ActivityHolder per MainActivity scope; params.get() takes the first parameter, the
 * activity passed by parametersOf in requestReview.
 */
package app.services

import ai.garrolia.app.MainActivity
import app.tasks.ActivityHolder
import org.koin.dsl.module

/** Services: the holder of the running activity, created in its scope with it (MainActivity passes itself). */
object ServiceModules {
    @JvmField
    val module = module {
        scope<MainActivity> {
            scoped { params -> ActivityHolder(params.get()) }
        }
    }
}
