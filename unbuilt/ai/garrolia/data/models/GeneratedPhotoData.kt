/*
 * Describes one generated photo by plain and watermarked file names, with optional prompt,
 * category and server filename.
 */
package ai.garrolia.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GeneratedPhotoData(
    val fileName: String,
    val fileNameWithWatermark: String,
    val prompt: String?,
    val category: String?,
    val serverFilename: String?,
    val liked: Boolean = false,
) : Parcelable {

    /**
     * Equality ignores every field but fileName, so a liked copy equals its unliked original.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GeneratedPhotoData) {
            return this.fileName == other.fileName
        }
        return false
    }

    /**
     * Hashes fileName only, matching equals for sets and maps.
     */
    override fun hashCode(): Int {
        return fileName.hashCode()
    }
}
