/*
 * Passes each backend call through to AuthApi and adds a status check only for reactions. Callers
 * get entities back, or the raw Response for generation.
 */
package app.data

import ai.garrolia.app.network.entity.CategoriesEntity
import ai.garrolia.app.network.entity.GenerateImageEntity
import ai.garrolia.app.network.entity.IdentityImageEntity
import ai.garrolia.app.network.entity.ImageGalleryEntity
import ai.garrolia.app.network.entity.ImageReactionEntity
import ai.garrolia.app.network.entity.PagingResponse
import api.AuthApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** The app's access to its backend; a failed call throws retrofit's HttpException. */
class ImageRepository(private val api: AuthApi) {
    suspend fun getCategories(): CategoriesEntity = api.getCategories()

    suspend fun uploadImage(image: MultipartBody.Part, userId: RequestBody): IdentityImageEntity =
        api.uploadImage(image, userId)

    /**
     * The Response comes back even for an error status, so the caller checks isSuccessful and
     * reads the bytes itself.
     */
    suspend fun generateImage(request: GenerateImageEntity): Response<ResponseBody> = api.generateImage(request)

    suspend fun sendReaction(userId: String, imageId: String, reaction: String) {
        // The three strings become one ImageReactionEntity body. A non-2xx status turns into
        // HttpException on the next line, because a Response<Unit> does not throw by itself.
        val response = api.sendReaction(ImageReactionEntity(userId, imageId, reaction))
        if (!response.isSuccessful) throw HttpException(response)
    }

    /**
     * reaction defaults to null, so getGallery(id, 2, 20) sends page=2 and size=20 with no
     * reaction parameter.
     */
    suspend fun getGallery(userId: String, page: Int, size: Int, reaction: String? = null): PagingResponse<ImageGalleryEntity> =
        api.getGallery(userId, page, size, reaction)
}
