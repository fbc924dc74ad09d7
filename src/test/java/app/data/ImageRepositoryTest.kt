/*
 * Drives the app's ImageRepository through a real Retrofit AuthApi against a BackendServer that
 * runs on a free port for the whole class. One test follows the happy path in order: categories,
 * identity upload, generation, reaction and gallery. Each step feeds an id or a file name from the
 * previous answer into the next. The other test shows that the server's error answers reach the
 * caller as HttpException, carrying the status code and the error body.
 */
package app.data

import api.ApiClient
import api.AuthApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException
import stubs.backend.BackendServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The app's ImageRepository against the backend stand-in. */
class ImageRepositoryTest {
    companion object {
        lateinit var server: BackendServer

        /**
         * Port 0 lets the system pick a free port, and baseUrl() then reports it. Both tests share
         * this server and its state, and they use separate user ids, u1 and u2.
         */
        @BeforeClass @JvmStatic fun startServer() { server = BackendServer.start(0) }
        @AfterClass @JvmStatic fun stopServer() { server.stop() }
    }

    // the flags the app's Json sets
    private val json = Json { explicitNulls = false; allowStructuredMapKeys = true }
    private val repository = ImageRepository(ApiClient(server.baseUrl(), json).create(AuthApi::class.java))

    private fun selfie(): MultipartBody.Part {
        // A 64x80 JPEG filled with one skin tone. The test below expects the server to report
        // Light skin for it.
        val image = BufferedImage(64, 80, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(230, 190, 170); fillRect(0, 0, 64, 80) }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        return MultipartBody.Part.createFormData("identity_image", "selfie.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
    }

    @Test
    fun categoriesUploadGenerateReactGallery() = runBlocking {
        assertTrue(repository.getCategories().categories.any { it.name == "Random" })

        val identity = repository.uploadImage(selfie(), "u1".toRequestBody("plain/text".toMediaType()))
        assertEquals("Light", identity.traits!!.skinColor)

        // Gender and skin colour are passed back as the server reported them. The prompt is null
        // and the category is Random.
        val generated = repository.generateImage(ai.garrolia.app.network.entity.GenerateImageEntity(
            "u1", identity.id, null, "Random", identity.traits!!.gender, identity.traits!!.skinColor))
        assertTrue(generated.isSuccessful)
        // The generated file's name is known only from this header: a value ending in
        // filename="x.png" yields x.png, which the reaction and the gallery then refer to.
        val fileName = generated.headers()["Content-Disposition"]!!.substringAfter("filename=").trim('"')
        assertNotNull(generated.headers()["Server-Timing"])
        // ImageIO.read returns null for bytes it cannot decode, so this checks that the body is an
        // image.
        assertNotNull(ImageIO.read(generated.body()!!.byteStream()))

        repository.sendReaction("u1", fileName, "like")
        val page = repository.getGallery("u1", 1, 10)
        // u1 has generated one image on this server, so the gallery holds exactly that item, with
        // the reaction just sent.
        assertEquals(1, page.total)
        assertTrue(page.items.single().url.endsWith(fileName))
        assertEquals("like", page.items.single().reaction)
    }

    @Test
    fun errorAnswerReachesTheCallerAsHttpException() = runBlocking {
        val notAnImage = MultipartBody.Part.createFormData("identity_image", "x.jpg", "text".toRequestBody("image/jpeg".toMediaType()))
        // The try expression yields null when nothing is thrown, so the !! below fails the test
        // instead of letting it pass.
        val upload = try { repository.uploadImage(notAnImage, "u2".toRequestBody("plain/text".toMediaType())); null } catch (e: HttpException) { e }
        assertEquals(400, upload!!.code())
        // string() consumes the error body, so it can be read only once.
        assertTrue(upload.response()!!.errorBody()!!.string().contains("\"icon_key\":\"no_face_detected\""))
        // No image named gen-404.png was generated, and the server is expected to answer 404.
        val reaction = try { repository.sendReaction("u2", "gen-404.png", "like"); null } catch (e: HttpException) { e }
        assertEquals(404, reaction!!.code())
    }
}
