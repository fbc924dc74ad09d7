/*
 * Holds four optional image traits that can be serialized with kotlinx.serialization and also
 * passed between Android components through a Parcel, where writeToParcel and CREATOR must handle
 * fields in the same order.
 */
package ai.garrolia.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Traits of an image.
 */

@Serializable
data class ImageTraits(
        val eyeColor: String?,
        val gender: String?,
        val hairColor: String?,
        val skinColor: String?
        ): Parcelable {



    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Strings are written in constructor order, and createFromParcel reads them back by
            // position, so reordering either side would silently swap traits.
            writeString(eyeColor)
            writeString(gender)
            writeString(hairColor)
            writeString(skinColor)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageTraits> = object : Parcelable.Creator<ImageTraits> {
            override fun createFromParcel(parcel: Parcel): ImageTraits {
                return ImageTraits(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ImageTraits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
