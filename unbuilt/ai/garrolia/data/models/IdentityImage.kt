/*
 * Pairs an identity image string with its id and optional ImageTraits, both serializable and
 * Parcelable.
 */
package ai.garrolia.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IdentityImage(
    val identityImage: String,
    val identityImageId: String,
    val identityTraits: ImageTraits?
) : Parcelable
