package app.main

import ai.garrolia.app.R
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core2.SavePhotoCoroutine
import app.util.AndroidUtils

class GallerySaveTask(
    val fragment: MainFragment,
    val item: GeneratedPhotoItem
) : suspend (CoroutineScope) -> Unit {
  /**
   * Success and failure each show their own toast. Analytics are sent only after the save
   * finishes.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val b = fragment
    try {
      val store = b.storage
      val photo = item.photoItem
      // The save runs on the IO dispatcher. This coroutine waits for it to finish before showing
      // the toast.
      withContext(Dispatchers.IO, SavePhotoCoroutine(store, photo, null) as suspend CoroutineScope.() -> Unit)
      AndroidUtils.showToast(b, R.string.saved_to_gallery)
      b.analytics.track(
        "main_shared",
        mapOf("destination" to "gallery")
      )
    } catch (e: Exception) {
      AndroidUtils.getLogger().warn("MainFragment", "Could not save file")
      AndroidUtils.showToast(b, R.string.error)
    }
    // This runs after both the success and failure paths.
    b.getBinding().progressOverlay.visibility = View.GONE
  }
}
