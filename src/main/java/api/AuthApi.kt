/*
 * Declares the Retrofit endpoints that ImageRepository calls one to one, each suspend function
 * making one HTTP request on a path relative to the Retrofit base URL. Functions that return a
 * body type throw HttpException on a non-2xx status. Functions that return Response hand the
 * status back to the caller instead.
 */
package api

import ai.garrolia.app.network.entity.CategoriesEntity
import ai.garrolia.app.network.entity.GenerateImageEntity
import ai.garrolia.app.network.entity.IdentityImageEntity
import ai.garrolia.app.network.entity.ImageGalleryEntity
import ai.garrolia.app.network.entity.ImageReactionEntity
import ai.garrolia.app.network.entity.PagingResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The app's backend: categories, identity upload, generation, reactions and the gallery pages. */
interface AuthApi {
    @GET("categories")
    suspend fun getCategories(): CategoriesEntity

    /**
     * The photo and the user id travel as two parts of one multipart form, the id part named
     * user_id.
     */
    @Multipart
    @POST("identity")
    suspend fun uploadImage(@Part image: MultipartBody.Part, @Part("user_id") userId: RequestBody): IdentityImageEntity

    /** Answers the generated image's bytes, its server file name in Content-Disposition. */
    @POST("generate")
    suspend fun generateImage(@Body request: GenerateImageEntity): Response<ResponseBody>

    @POST("reaction")
    suspend fun sendReaction(@Body reaction: ImageReactionEntity): Response<Unit>

    /**
     * When reaction is null, Retrofit leaves that query parameter out, so only user_id, page and
     * size are sent.
     */
    @GET("gallery")
    suspend fun getGallery(
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("reaction") reaction: String?
    ): PagingResponse<ImageGalleryEntity>
}
