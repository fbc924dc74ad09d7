/*
 * A fire-and-forget coroutine that turns a swipe event into a like or dislike request for the
 * photo's server file name.
 */
package app.main

import ai.garrolia.app.data.models.GeneratedPhotoData
import app.util.AndroidUtils
import com.yuyakaido.android.cardstackview.Direction
import kotlinx.coroutines.CoroutineScope

/**
 * After a swipe: sends the user's reaction to the swiped photo to the backend (the image id is the
 * server's file name): a swipe to the right likes it, any other direction dislikes it. A failure
 * is only logged.
 */
class PhotoSwipeJob(
    val event: MainEvent,
    val viewModel: PhotoViewModel,
    val serverFilename: String,
    val photo: GeneratedPhotoData?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The event must be an OnPhotoSwiped. Only Right counts as like, and Left, Top and Bottom
        // all send dislike.
        val reaction = if ((event as OnPhotoSwiped).direction == Direction.Right) "like" else "dislike"
        // Without a stored user id, nothing is sent.
        val userId = viewModel.preferenceStore.getUserId() ?: return
        try {
            viewModel.imageRepository.sendReaction(userId, serverFilename, reaction)
        } catch (e: Exception) {
            // A failed send only logs a warning. The user sees nothing.
            AndroidUtils.getLogger().warn("MainViewModel", "Could not send the reaction for $serverFilename: $e")
        }
    }
}
