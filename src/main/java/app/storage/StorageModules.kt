/*
 * An empty Koin module: loading it adds no definitions.
 */
package app.storage

import org.koin.dsl.module

/** Storage: the app's store (PhotoIdentityStore) is declared in the singleton module; nothing else to register. */
object StorageModules {
    @JvmField
    val module = module { }
}
