/*
 * Identity photo record that can be serialized with kotlinx.serialization.
 */
package ai.garrolia.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PhotoIdentity(
    val url: String,
    val identityImageId: String,
    val gender: String?,
    val skinTone: String?
){
    /**
     * Equality and hash use identityImageId only, so records with the same id but a different url
     * count as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        return other is PhotoIdentity && (other.identityImageId == identityImageId)
    }

    override fun hashCode() = identityImageId.hashCode()
}
