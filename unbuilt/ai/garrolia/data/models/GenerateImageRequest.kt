/*
 * Serializable request naming a user and identity image; prompt, category, gender and skin color
 * may be null.
 */
package ai.garrolia.data.models

import kotlinx.serialization.Serializable

@Serializable
data class GenerateImageRequest(
    val userId: String,
    val identityImageId: String,
    val prompt: String?,
    val category: String?,
    val gender: String?,
    val skinColor: String?
)
