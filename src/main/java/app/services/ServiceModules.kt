package app.services

import app.tasks.ActivityHolder
import org.koin.dsl.module

/** Services: the holder of the running activity, created with it (MainActivity passes itself). */
object ServiceModules {
    @JvmField
    val module = module {
        single { params -> ActivityHolder(params.get()) }
    }
}
