/*
 * An error payload that can be read from JSON, where icon_key maps to errorType through
 * ErrorTypeSerializer, and passed between Android components as a Parcelable.
 */
package ai.garrolia.app.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ErrorMessage(
    @SerialName("icon_key") @Serializable(with = ErrorTypeSerializer::class) val errorType : ErrorType,
    val title : String,
    val message : String
): Parcelable
