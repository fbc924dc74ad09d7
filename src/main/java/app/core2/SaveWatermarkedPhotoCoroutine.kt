/*
 * Stores a generated photo for an identity. It writes the stream to app-private storage, reads it
 * back to decode it, writes a watermarked JPEG copy beside it, records both names in the store's
 * per-identity set and saves that whole map to preferences as JSON. The steps must run in this
 * order: the decode reads the file just written, and the set must be updated before it is encoded
 * so that the saved JSON holds the new entry. The collector gets a failure Result when the bytes
 * don't decode and a success Result otherwise. Exceptions from file I/O propagate and are not
 * turned into a Result.
 */
package app.core2

import ai.garrolia.app.data.models.GeneratedPhotoData
import ai.garrolia.app.data.models.PhotoIdentity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer

class SaveWatermarkedPhotoCoroutine(
    private val store: PhotoIdentityStore,
    private val identity: PhotoIdentity,
    private val prompt: String?,
    private val category: String?,
    private val serverFilename: String?,
    private val stream: InputStream
) : suspend (FlowCollector<Result<GeneratedPhotoData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<GeneratedPhotoData>>) {
        // MODE_PRIVATE replaces any existing file, so a repeated name overwrites the earlier
        // photo.
        val originalName = PhotoIdentityStore.buildFileName(store, identity)
        val context = store.context
        // The whole stream is read into memory before it is written, and it is not closed here.
        context.openFileOutput(originalName, Context.MODE_PRIVATE).use { output ->
            output.write(stream.readBytes())
        }

        val bitmap = context.openFileInput(originalName).use { input ->
            BitmapFactory.decodeStream(input)
        }

        // The watermarked copy is named after the original with a W before the extension (as
        // LoadImageCoroutine names its copies), kept in app-private storage beside the original.
        val watermarkedName = originalName.substringBeforeLast(".") + "W." + originalName.substringAfterLast(".")
        // decodeStream yields null for undecodable data: the original is removed again and the
        // failure is emitted.
        if (bitmap == null) {
            context.deleteFile(originalName)
            collector.emit(Result.failure(Exception("Unable to decode image")))
            return
        }
        val watermarked = PhotoIdentityStore.applyWatermark(store, bitmap)
        context.openFileOutput(watermarkedName, Context.MODE_PRIVATE).use { output ->
            val buffer = ByteArrayOutputStream()
            // Whatever extension watermarkedName carries, the copy holds JPEG data.
            watermarked.compress(Bitmap.CompressFormat.JPEG, 100, buffer)
            output.write(buffer.toByteArray())
        }

        bitmap.recycle()
        watermarked.recycle()
        val data = GeneratedPhotoData(originalName, watermarkedName, prompt, category, serverFilename)
        val identityPhotos = store.identityPhotos
        val photos = identityPhotos[identity]
        if (photos != null) {
            // Re-adding moves an existing entry to the end of the set
            if (!photos.add(data)) {
                photos.remove(data)
            }
            photos.add(data)
        } else {
            // mutableSetOf gives an insertion-ordered set, so each identity's photos keep the
            // order in which they were saved.
            identityPhotos[identity] = mutableSetOf(data)
        }

        // The flow is updated before the preferences write, so observers see the new photo even
        // while the save is pending.
        store.currentPhotoFlow.value = data
        val editor = store.preferences.edit()
        // Every save re-encodes the map for all identities under the single identityPhotos key.
        editor.putString(
            "identityPhotos",
            store.json.encodeToString(
                MapSerializer(PhotoIdentity.serializer(), SetSerializer(GeneratedPhotoData.serializer())),
                identityPhotos
            )
        )
        // apply writes asynchronously, so the success emitted next does not wait for the data to
        // reach disk.
        editor.apply()
        collector.emit(Result.success(data))
    }
}
