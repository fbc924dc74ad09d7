/*
 * An empty Koin module: including it registers no definitions.
 */
package app.auth

import org.koin.dsl.module

/** Auth: FirebaseAuth is declared in the singleton module; nothing else to register. */
object AuthModules {
    @JvmField
    val module = module { }
}
