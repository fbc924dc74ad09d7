/*
 * Builds one Retrofit instance with a fresh OkHttpClient and JSON conversion through the given
 * Json, then hands out service implementations from it via create.
 */
package api

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Retrofit over OkHttp with the app's Json, for the backend at baseUrl. */
class ApiClient(baseUrl: String, json: Json) {
    /**
     * baseUrl is passed straight to Retrofit, which rejects it at build time unless it ends in a
     * slash.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
