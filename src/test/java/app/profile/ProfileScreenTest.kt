package app.profile

import ai.garrolia.app.MainActivity
import ai.garrolia.app.R
import ai.garrolia.app.network.entity.GenerateImageEntity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core2.LoadImageCoroutine
import app.core2.PhotoIdentityStore
import app.data.ImageRepository
import app.export.ExportSourceChooserDialogFragment
import app.gallery.GalleryPageFragment
import app.gallery2.GalleryFragment
import app.main.MainFragment
import app.tasks.ActivityHolder
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** The profile screen, opened from the main screen's profile button. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass @JvmStatic fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("garrolia.backend.url", backend.baseUrl())
        }

        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }

        /** Runs the main looper (and lets the backend's threads answer) until the condition holds. */
        fun settle(condition: () -> Boolean) {
            var i = 0
            while (i++ < 100 && !condition()) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(30)
            }
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        }
    }

    lateinit var activity: MainActivity
    lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    val store get() = GlobalContext.get().get<PhotoIdentityStore>()

    @Before fun launchAsReturningUser() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        RuntimeEnvironment.getApplication().getSharedPreferences("garroliaAI", 0).edit().putBoolean("onboardingShown", true).commit()
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        settle { defaults.isComplete }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        settle { visible<MainFragment>() != null }
    }

    @After fun stopKoin() {
        // the screen goes away before the next test: its collectors (the static share flow) end
        controller.pause().stop().destroy()
        GlobalContext.stopKoin()
        // FileProvider keeps the first app's directories in a static cache; each test has new ones
        org.robolectric.util.ReflectionHelpers.getStaticField<MutableMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
    }

    inline fun <reified T : Fragment> visible(): T? =
        activity.supportFragmentManager.fragments.firstOrNull { it is T && it.isVisible } as T?

    fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the buttons ignore taps within 300 ms
        view.performClick()
    }

    fun openProfile(): ProfileFragment {
        tap(visible<MainFragment>()!!.getBinding().profile)
        settle { visible<ProfileFragment>() != null }
        return visible<ProfileFragment>()!!
    }

    /** Generates [count] images for the app's user through the app's own ImageRepository. */
    fun seedImages(count: Int) = runBlocking {
        val repository = GlobalContext.get().get<ImageRepository>()
        val userId = store.getUserId()!!
        val image = BufferedImage(64, 80, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(230, 190, 170); fillRect(0, 0, 64, 80) }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        val identity = repository.uploadImage(
            MultipartBody.Part.createFormData("identity_image", "selfie.jpg", bytes.toRequestBody("image/jpeg".toMediaType())),
            userId.toRequestBody("plain/text".toMediaType()))
        repeat(count) {
            repository.generateImage(GenerateImageEntity(userId, identity.id, null, "Random", identity.traits!!.gender, identity.traits!!.skinColor))
        }
    }

    @Test fun balanceShowsTheStoresTokensOrInfinityForPremium() {
        FirebaseFirestore.getInstance().collection("users").document(store.getUserId()!!)
            .set(mapOf("availableTokens" to 7L), SetOptions.merge())
        var profile = openProfile()
        settle { profile.getBinding()!!.balance.text == "7" }
        assertEquals("7", profile.getBinding()!!.balance.text.toString())

        tap(profile.getBinding()!!.close)
        settle { visible<MainFragment>() != null }
        store.setPremium(true)
        profile = openProfile()
        settle { profile.getBinding()!!.balance.text == "\u221e" }
        assertEquals("\u221e", profile.getBinding()!!.balance.text.toString())
    }

    @Test fun contactUsOpensASupportMailWithTheUserId() {
        tap(openProfile().getBinding()!!.contactUs)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(store.getUserId()!!))
    }

    @Test fun inviteSharesTheReferralLink() {
        tap(openProfile().getBinding()!!.invite)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store.getInviteLink()))
    }

    fun galleryList(profile: ProfileFragment): RecyclerView? =
        (profile.childFragmentManager.findFragmentByTag("f0") as GalleryPageFragment?)?.view?.findViewById(R.id.list)

    @Test fun galleryPageListsTheUsersImagesAndTheViewerSharesThroughTheExportChooser() {
        seedImages(3)
        val profile = openProfile()
        settle { (galleryList(profile)?.adapter?.itemCount ?: 0) == 3 }
        val list = galleryList(profile)!!
        assertEquals(3, list.adapter!!.itemCount)

        settle { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        settle { visible<GalleryFragment>() != null }
        val viewer = visible<GalleryFragment>()!!
        assertTrue(viewer.getPhotoUrl().startsWith(backend.baseUrl() + "images/"))

        tap(viewer.requireView().findViewById(R.id.share))
        settle { viewer.childFragmentManager.findFragmentByTag("ExportSourceChooserDialogFragment") != null }
        assertTrue(viewer.childFragmentManager.findFragmentByTag("ExportSourceChooserDialogFragment") is ExportSourceChooserDialogFragment)
    }

    @Test fun aDownloadCutOffMidwayFailsTheViewersLoadAndKeepsNoPartialFile() {
        // a server that promises 1000 bytes, sends 10 and closes the connection
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            thread {
                server.accept().use { socket ->
                    val request = socket.getInputStream().bufferedReader()
                    while (!request.readLine().isNullOrEmpty()) { }
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".toByteArray())
                }
            }
            val url = "http://127.0.0.1:${server.localPort}/cut.jpg"
            val error = runCatching { runBlocking { withTimeout(10_000) { LoadImageCoroutine(store, url).invoke(this) } } }.exceptionOrNull()
            assertTrue("the load fails with the I/O error, not a timeout: $error", error is IOException)
            assertFalse(File(activity.cacheDir, "cut.jpg").exists())
        }
    }

    @Test fun closingTheProfileAsksForAReviewAndReturns() {
        var launched = 0
        val fake = FakeReviewManager(activity)
        val holder = activity.activityHolder.value as ActivityHolder
        holder.reviewManager = object : ReviewManager {
            override fun requestReviewFlow(): Task<ReviewInfo> = fake.requestReviewFlow()
            override fun launchReviewFlow(a: android.app.Activity, info: ReviewInfo): Task<Void> {
                launched++
                return fake.launchReviewFlow(a, info)
            }
        }
        tap(openProfile().getBinding()!!.close)
        settle { launched > 0 && visible<MainFragment>() != null }
        assertEquals(1, launched)
        assertNotNull(visible<MainFragment>())
    }

    @Test fun backClosesThePaywallFirstThenReturns() {
        val profile = openProfile()
        tap(profile.getBinding()!!.replenish)
        settle { profile.paywallView != null }
        assertNotNull("the paywall shows over the profile", profile.paywallView)
        activity.onBackPressedDispatcher.onBackPressed()
        settle { profile.paywallView == null }
        assertTrue(profile.paywallView == null && profile.isVisible)
        activity.onBackPressedDispatcher.onBackPressed()
        settle { visible<MainFragment>() != null }
        assertNotNull(visible<MainFragment>())
    }

    @Test fun galleryPageShowsTheErrorWhenTheBackendIsDown() {
        backend.stop()
        try {
            val profile = openProfile()
            val page = { profile.childFragmentManager.findFragmentByTag("f0")?.view }
            settle { page()?.findViewById<View>(R.id.errorText)?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, page()!!.findViewById<View>(R.id.errorText).visibility)
            assertEquals(View.GONE, page()!!.findViewById<View>(R.id.initialProgress).visibility)
        } finally {
            startBackend()
        }
    }
}
