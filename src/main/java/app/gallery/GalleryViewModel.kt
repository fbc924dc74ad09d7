/*
 * Builds the paged gallery stream. A Pager creates a GalleryPagingSource, each load fetches one
 * numbered page from the repository, and the entities become GalleryImage items. The user id is
 * read from the store each time a new source is created. The loaded pages are cached in the view
 * model's scope, so a new collector gets them without reloading.
 */
package app.gallery

import ai.garrolia.app.network.entity.ImageGalleryEntity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import app.core2.PhotoIdentityStore
import app.data.ImageRepository
import app.model.GalleryImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A gallery page's images: the user's past images from the backend, paged. [reaction] filters them
 * by the user's reaction ("like": the liked ones); empty for all of them. It comes from the page
 * fragment as the Koin parameter.
 */
class GalleryViewModel(
    private val repository: ImageRepository,
    private val store: PhotoIdentityStore,
    private val reaction: String
) : ViewModel() {

    /**
     * Both the first load and each later load fetch 30 items, so the first page matches the
     * backend's page 1. Without the initialLoadSize, Paging's default would be three page sizes.
     */
    val images: Flow<PagingData<GalleryImage>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            // This block runs again on every refresh. A missing user id becomes an empty string,
            // and an empty reaction becomes null, meaning no filter.
            GalleryPagingSource(repository, store.getUserId().orEmpty(), reaction.ifEmpty { null })
        }.flow
            .map { page -> page.map { GalleryImage(it.url) } }
            .cachedIn(viewModelScope)

    companion object {
        const val PAGE_SIZE = 30
    }
}

/** Pages of ImageRepository.getGallery; the backend numbers its pages from 1. */
class GalleryPagingSource(
    private val repository: ImageRepository,
    private val userId: String,
    private val reaction: String?
) : PagingSource<Int, ImageGalleryEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ImageGalleryEntity> {
        // The first load has no key, so it starts at backend page 1.
        val page = params.key ?: 1
        return try {
            val response = repository.getGallery(userId, page, GalleryViewModel.PAGE_SIZE, reaction)
            // With response.pages = 3, page 1 gets prev null and next 2, and page 3 gets next
            // null. If pages is 0, page 1 has no next key at all.
            LoadResult.Page(
                data = response.items,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < response.pages) page + 1 else null
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled load is not reported as an error state.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ImageGalleryEntity>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // This recovers the number of the page nearest the anchor. A prevKey of 2 gives 3, and
            // a first page with nextKey 2 gives 1. With no anchor the result is null, so the
            // refresh starts at page 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
