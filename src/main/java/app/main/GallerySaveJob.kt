/*
 * Saves a generated photo's image to the gallery, then shows a toast with the outcome and records
 * a share event only on success. Any exception from the save lands in the catch, so the progress
 * overlay is hidden on both paths.
 */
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
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val store = fragment.storage
      val photo = item.photoItem
      // withContext runs the save on the IO dispatcher and returns to the caller's context before
      // the toast and overlay updates.
      withContext(Dispatchers.IO, SavePhotoCoroutine(store, photo, null) as suspend CoroutineScope.() -> Unit)
      AndroidUtils.showToast(fragment, R.string.saved_to_gallery)
      fragment.analytics.track(
        "main_shared",
        mapOf("destination" to "gallery")
      )
    } catch (e: Exception) {
      AndroidUtils.getLogger().warn("MainFragment", "Could not save file")
      AndroidUtils.showToast(fragment, R.string.error)
    }
    fragment.getBinding().progressOverlay.visibility = View.GONE
  }
}
