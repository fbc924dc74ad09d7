/*
 * Error details tagged with an ErrorType, both serializable and Parcelable so they can travel in a
 * Bundle.
 */
package ai.garrolia.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ErrorMessage(
    val errorType: ErrorType,
    val title: String,
    val message: String
) : Parcelable {

}
