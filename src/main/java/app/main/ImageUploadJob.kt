/*
 * Prepares a local image for upload, sends it to the image repository and emits the repository's
 * result to the flow collector. The image is decoded once to measure it. When its longer side
 * exceeds 1920 pixels, a downscaled JPEG is written to the cache directory with the orientation
 * tag copied over, and the file held in fileRef is deleted and replaced by the new one. The upload
 * then reads whatever file fileRef holds at that point, so the caller sees the swap through the
 * shared reference.
 */
package app.main

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.flow.FlowCollector
import app.util.AndroidUtils
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadJob(
    val imagePath: String,
    val viewModel: PhotoViewModel,
    val fileRef: Ref.ObjectRef<File>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val logger = AndroidUtils.getLogger()
        logger.log("MainViewModel", "Upload image: $imagePath")
        val options = BitmapFactory.Options().apply {
            // With inScaled off, the decoded size matches the stored pixel size, so the 1920 check
            // sees the real dimensions.
            inScaled = false
        }
        // A null decode and any decoder exception both become the same exception, which ends the
        // flow before anything is uploaded.
        val bitmap = try {
            BitmapFactory.decodeFile(imagePath, options) ?: throw Exception("Unable to decode image")
        } catch (e: Exception) {
            throw Exception("Unable to decode image")
        }
        AndroidUtils.getLogger().log("MainViewModel", "Upload image size ${bitmap.width}x${bitmap.height}")
        val maxDimension = Math.max(bitmap.width, bitmap.height)
        val targetSize = 1920
        // Images of 1920 pixels or less on their longer side skip resizing and upload the file in
        // fileRef unchanged.
        if (maxDimension > targetSize) {
            var orientation = 0
            try {
                orientation = ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            } catch (t: Throwable) {
                AndroidUtils.getLogger().error("Exception while getting attributes for original image: ${fileRef.element.path}")
            }
            AndroidUtils.getLogger().log("MainViewModel", "Orientation of original image=$orientation")
            // For example, a 4000x3000 image gives a factor of about 0.48 and is scaled to roughly
            // 1920x1440; toInt truncates, so a side can come out one pixel short.
            val scaleFactor = targetSize.toFloat() / maxDimension.toFloat()
            AndroidUtils.getLogger().log("MainViewModel", "Image size more than FHD, resize one with aspect=$scaleFactor")
            try {
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scaleFactor).toInt(),
                    (bitmap.height * scaleFactor).toInt(),
                    true
                )
                val cacheDir = viewModel.context.cacheDir
                val resizedFile = File(cacheDir, "${UUID.randomUUID()}.jpg")
                FileOutputStream(resizedFile).use { stream ->
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                }
                // The compressed JPEG carries no EXIF data from the source, so the orientation is
                // written back here; a failure only logs, and the resized file is still used.
                try {
                    val exifAttributes = ExifInterface(resizedFile)
                    exifAttributes.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
                    exifAttributes.saveAttributes()
                } catch (t: Throwable) {
                    AndroidUtils.getLogger().error("Exception while save attributes for resized image: ${fileRef.element.path}")
                }
                AndroidUtils.getLogger().log("MainViewModel", "Resized image is saved as ${resizedFile.path}")
                try {
                    if (fileRef.element.exists()) {
                        fileRef.element.delete()
                    }
                    AndroidUtils.getLogger().log("MainViewModel", "Original image is deleted: ${fileRef.element.path}")
                } catch (t: Throwable) {
                    AndroidUtils.getLogger().error("Exception while deleting original image: ${fileRef.element.path}")
                }
                // The swap happens even if deleting the original failed. An exception earlier in
                // this block leaves fileRef pointing at the original.
                fileRef.element = resizedFile
                scaledBitmap.recycle()
            } catch (e: Exception) {
                AndroidUtils.getLogger().warn("MainViewModel", "Exception while resizing image")
            }
        }
        bitmap.recycle()
        val repository = viewModel.imageRepository
        val fileName = fileRef.element.name
        val imageFile = fileRef.element
        val requestBody = imageFile.asRequestBody("multipart/form-data".toMediaType())
        val partName = "identity_image"
        // The part's header is Content-Disposition: form-data; name="identity_image"; filename="…".
        val multipartPart = MultipartBody.Part.createFormData(partName, fileName, requestBody)
        // A missing user id throws here, after any resizing, so no upload request is sent.
        val userId = viewModel.preferenceStore.getUserId()
            ?: throw IllegalArgumentException("Required value was null.")
        val plainTextBody = userId.toRequestBody("plain/text".toMediaType())
        val result = repository.uploadImage(multipartPart, plainTextBody)
        collector.emit(result)
    }
}
