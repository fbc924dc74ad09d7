/*
 * A Koin module that wires the backend client, its API and the image repository as singletons.
 */
package app.network

import ai.garrolia.app.R
import android.content.Context
import api.ApiClient
import api.AuthApi
import app.data.ImageRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The backend's client, its API and the repository the screens use. */
object NetworkModules {
    /** The backend's base URL: the `garrolia.backend.url` system property, else the `backend_url` setting. */
    fun backendUrl(context: Context): String =
        System.getProperty("garrolia.backend.url") ?: context.getString(R.string.backend_url)

    @JvmField
    val module = module {
        // The URL is read once, when the single client is created. The second get() resolves the
        // client's other dependency.
        single { ApiClient(backendUrl(androidContext()), get()) }
        single { get<ApiClient>().create(AuthApi::class.java) }
        // get() resolves whatever ImageRepository's constructor needs from this container.
        single { ImageRepository(get()) }
    }
}
