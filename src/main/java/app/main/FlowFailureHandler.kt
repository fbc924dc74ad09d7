/*
 * Catches pipeline failures and turns them into view-model state and one UI action. kind selects
 * the pipeline. The HTTP error body is decoded with the preference store's Json instance to decide
 * between the identity-error dialog and the generic error.
 */
package app.main

import ai.garrolia.app.R
import ai.garrolia.app.data.models.ErrorMessage
import ai.garrolia.app.data.models.ErrorType
import app.state.ErrorState
import app.util.AndroidUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

/**
 * The failure step of the main screen's pipelines, by kind: 0 a generation, 1 the categories load,
 * 2 the selfie upload. A refused generation (no tokens) sets the no-tokens flag and shows the
 * identity-error dialog; an error answer of the backend (its ErrorMessage JSON, e.g. no face found)
 * shows the identity-error dialog too; any other failure shows the error screen with its retry. A
 * failed categories load also leaves the categories in the error state.
 */
class FlowFailureHandler(val viewModel: PhotoViewModel, val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        // Every failure is logged first, whatever its kind.
        AndroidUtils.getLogger().error("MainViewModel", "Failure (kind $kind): $cause")
        val context = viewModel.context
        // Only the categories load changes the state. Execution continues, so an action is still
        // emitted below.
        if (kind == 1) viewModel.stateFlow.value = ErrorState(cause)
        // This case applies only to generations. An AccessDeniedException from another kind takes
        // the generic path.
        if (kind == 0 && cause is AccessDeniedException) {
            viewModel.swipeHintFlow.value = true
            // An exception without a message falls back to the not_enough_tokens text.
            val message = cause.message ?: context.getString(R.string.not_enough_tokens)
            viewModel.actionFlow.emit(ShowIdentityError(ErrorMessage(ErrorType.NOT_ENOUGH_ENERGY, context.getString(R.string.no_tokens_title), message)))
            // Returning here keeps the generic path below from emitting a second action.
            return
        }
        val errorMessage = errorMessage(cause)
        if (errorMessage != null) {
            viewModel.actionFlow.emit(ShowIdentityError(errorMessage))
        } else {
            // The message argument is null, so only the generic error text is shown.
            viewModel.actionFlow.emit(ShowError(context.getString(R.string.error), null))
        }
    }

    /** The backend's ErrorMessage from an error answer, or null when the failure is no such answer. */
    private fun errorMessage(cause: Throwable): ErrorMessage? {
        if (cause !is HttpException) return null
        // A missing response or error body gives null, so the generic error screen is shown.
        val body = cause.response()?.errorBody()?.string() ?: return null
        return try {
            viewModel.preferenceStore.json.decodeFromString(ErrorMessage.serializer(), body)
        } catch (e: Exception) {
            AndroidUtils.getLogger().warn("MainViewModel", "Unreadable error answer: $body")
            null
        }
    }
}

/** Flow.catch with [handler] as its action, for the Java pipelines (`catch` is a Java keyword). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.catchWith(handler: FlowFailureHandler): Flow<T> = catch { handler(this as FlowCollector<Any?>, it) }
