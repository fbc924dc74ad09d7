/*
 * Submits each batch of paged images to the adapter while the view lifecycle is at least STARTED,
 * cancelling an unfinished submission when newer data arrives.
 */
package app.gallery

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

suspend fun GalleryPageFragment.collectPaging(galleryAdapter: GalleryAdapter) {

    val flow = (viewModel.value as GalleryViewModel).images
    val owner = viewLifecycleOwner
    val lifecycle = owner.lifecycle

    flow
        .flowWithLifecycle(lifecycle)
        .collectLatest { galleryAdapter.submitData(it) }
}
