/*
 * Resolves an image URL to a file in the app cache directory, named after the URL's last path
 * segment, and returns a watermarked copy instead unless the store disables watermarks. The plain
 * file is copied from Coil's disk cache when a snapshot is there, or else downloaded with OkHttp
 * while the coroutine stays suspended until DownloadCallback resumes it. An existing plain or
 * watermarked file skips its step, so repeat calls for the same URL reuse earlier results.
 */
package app.core2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.io.StreamUtils
import coil.annotation.ExperimentalCoilApi
import coil.imageLoader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

class LoadImageCoroutine(private val store: PhotoIdentityStore, private val url: String) :
    suspend (CoroutineScope) -> File {

    @OptIn(ExperimentalCoilApi::class)
    override suspend fun invoke(scope: CoroutineScope): File {
        val context = store.context
        // A URL ending in /a/pic.png maps to cacheDir/pic.png, so two URLs with the same last
        // segment share one file.
        val target = File(context.cacheDir, url.substringAfterLast("/"))
        if (!target.exists()) {
            // Reuse the image from Coil's disk cache when it is there, else download it
            val cachedFile = context.imageLoader.diskCache?.openSnapshot(url)?.use { it.data.toFile() }
            if (cachedFile == null || !cachedFile.exists()) {
                // Suspends until DownloadCallback resumes it, and cancelling the coroutine
                // cancels the HTTP call.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val call = OkHttpClient().newCall(Request.Builder().url(url).build())
                    call.enqueue(DownloadCallback(continuation, target))
                    continuation.invokeOnCancellation { call.cancel() }
                }
            } else {
                StreamUtils.copy(FileInputStream(cachedFile), FileOutputStream(target), false, 1024)
            }
        }
        var result = target
        if (!store.isWatermarkDisabled()) {
            val fileName = url.substringAfterLast("/")
            // For example, pic.png becomes picW.png, and a name without a dot, such as photo,
            // becomes photoW.photo, because both substring calls then return the whole name.
            val watermarkedFile = File(
                store.context.cacheDir,
                fileName.substringBeforeLast(".") + "W." + fileName.substringAfterLast(".")
            )
            // An existing watermarked copy is returned as it is, without being checked against the
            // current plain file.
            if (watermarkedFile.exists()) {
                result = watermarkedFile
            } else {
                // decodeFile returns null for unreadable or non-image data, which ends the call
                // with an exception while the plain file stays in the cache.
                val bitmap = BitmapFactory.decodeFile(result.path)
                if (bitmap != null) {
                    val watermarked = store.addWatermark(bitmap)
                    // The copy is always JPEG at quality 100, whatever extension its name carries.
                    FileOutputStream(watermarkedFile).use { watermarked.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    result = watermarkedFile
                    watermarked.recycle()
                } else {
                    throw Exception("Could not generate image with watermark")
                }
            }
        }
        return result
    }
}
