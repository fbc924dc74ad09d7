/*
 * Loads the image at url into a cache file on the IO dispatcher through LoadImageCoroutine, then
 * hands that file to the store's saveToGallery.
 */
package app.core2

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheFileCoroutine(private val store: PhotoIdentityStore, private val url: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file: File = withContext(Dispatchers.IO, LoadImageCoroutine(store, url))
        store.saveToGallery(file)
    }
}
