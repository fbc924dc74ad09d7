/*
 * Describes one generated photo: its local files, prompt, category and like state.
 */
package ai.garrolia.app.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GeneratedPhotoData(
    val fileName: String,
    val fileNameWithWatermark:String,
    val prompt: String?,
    val category: String?,
    val serverFilename: String?,
    val liked: Boolean = false
) : Parcelable{
    /**
     * Equality uses fileName alone, so copies that differ only in liked or prompt are equal and
     * collapse into one entry in sets.
     */
    override fun equals(other: Any?): Boolean {
        return other is GeneratedPhotoData && (other.fileName == fileName)
    }

    override fun hashCode() = fileName.hashCode()

}
