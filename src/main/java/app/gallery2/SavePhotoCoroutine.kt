/*
 * Saves the gallery's current photo through CacheFileCoroutine inside the caller's coroutine. The
 * success toast appears only after that finishes without throwing. Other failures are logged and
 * shown as a failure toast.
 */
package app.gallery2

import ai.garrolia.app.R
import app.core2.CacheFileCoroutine
import app.core2.PhotoIdentityStore
import app.util.AndroidUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the viewer's photo to the device's gallery (CacheFileCoroutine: loaded, watermarked for
 * users without premium, then saved) and tells the user with a toast.
 */
class SavePhotoCoroutine(private val fragment: GalleryFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = fragment.photoStore.value as PhotoIdentityStore
        try {
            // This runs in the caller's context with no dispatcher switch here, and it receives
            // the same scope.
            CacheFileCoroutine(store, fragment.getPhotoUrl()).invoke(scope)
            AndroidUtils.showToast(fragment, R.string.profile_photo_saved)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so neither toast appears once the caller is cancelled.
            throw e
        } catch (e: Exception) {
            AndroidUtils.getLogger().warn("GalleryFragment", "Could not save file")
            AndroidUtils.showToast(fragment, R.string.profile_photo_failed)
        }
    }
}
