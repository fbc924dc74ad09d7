/*
 * Describes a serializable photo identity whose equality rests only on identityImageId.
 */
package ai.garrolia.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PhotoIdentity(
        val url: String,
        val identityImageId: String,
        val gender: String?,
        val skinTone: String?
) {
    // Identities are compared by identityImageId only.
    override fun equals(other: Any?): Boolean {
        return other is PhotoIdentity && identityImageId == other.identityImageId
    }

    /**
     * Hashing uses the same key as equals, so sets and maps treat identities differing only in url
     * or traits as duplicates.
     */
    override fun hashCode(): Int {
        return identityImageId.hashCode()
    }
}
