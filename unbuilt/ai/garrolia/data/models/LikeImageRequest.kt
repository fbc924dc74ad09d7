package ai.garrolia.data.models

import kotlinx.serialization.Serializable

/**
 * Request carrying a user's reaction to an image.
 */

@Serializable
data class LikeImageRequest(
        val userId: String,
        val imageId: String,
        val reaction: String
        )
