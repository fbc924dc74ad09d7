/*
 * Runs inside a coroutine on the gallery screen. It takes the fragment's photo store, loads the
 * current photo into a file on the IO dispatcher, and then starts the share intent for that file.
 * Any failure other than cancellation is logged and shown as a toast.
 */
package app.gallery2

import ai.garrolia.app.R
import app.core2.LoadImageCoroutine
import app.core2.PhotoIdentityStore
import app.util.AndroidUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares the viewer's photo: loads it into a file (watermarked for users without premium) and opens
 * the system share chooser; the app the user picks comes back through ShareIntentReceiver.
 */
class ExportPhotoCoroutine(private val fragment: GalleryFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = fragment.photoStore.value as PhotoIdentityStore
        try {
            // Only the loading moves to IO. The startActivity call below runs back on the caller's
            // dispatcher.
            val file = withContext(Dispatchers.IO, LoadImageCoroutine(store, fragment.getPhotoUrl()))
            fragment.startActivity(AndroidUtils.createShareIntent(fragment.requireContext(), file))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so leaving the screen does not show the failure toast.
            throw e
        } catch (e: Exception) {
            AndroidUtils.getLogger().warn("GalleryFragment", "Could not share file")
            AndroidUtils.showToast(fragment, R.string.profile_photo_failed)
        }
    }
}
