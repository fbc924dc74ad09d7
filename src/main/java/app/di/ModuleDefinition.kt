/*
 * Holds definition lambdas in the shape Koin uses: each builds one dependency inside a Scope and
 * resolves its constructor arguments from that scope with get(), whose target type is inferred
 * from the parameter. Dependencies chain through those lookups: the router and the navigator
 * holder come from the Cicerone definition, and the managers and view models pull in objects built
 * by the other definitions. Several services come from Firebase getInstance calls, so every
 * definition returning one of them hands out the same process-wide object. The navigator
 * definition works only in a scope whose source is a MainActivity.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import ai.garrolia.app.MainActivity
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import app.core2.PhotoIdentityStore
import app.core2.ScreenshotDetector
import app.core2.UserSessionSaver
import app.error.EventsViewModel
import app.error.SubscriptionEventsViewModel
import app.invite.InviteFriendViewModel
import app.main.PhotoViewModel
import app.photopreview.PhotoPreviewViewModel
import app.profile.ProfileViewModel
import app.prompt.PromptViewModel
import app.gallery.GalleryViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import startup.OnboardingManager
import ai.garrolia.app.R

object ModuleDefinition
{
    @JvmField val firestoreDefinition: Scope.(ParametersHolder) -> FirebaseFirestore = { FirebaseFirestore.getInstance() }
    // Sets the fetch timeout to 60 seconds and the minimum fetch interval to 30 seconds; the Task
    // from setConfigSettingsAsync is not awaited, so the instance is returned while the settings
    // may still be applying.
    @JvmField val remoteConfigDefinition: Scope.(ParametersHolder) -> FirebaseRemoteConfig = {
        FirebaseRemoteConfig.getInstance().also { remote -> 
                val config = FirebaseRemoteConfigSettings.Builder()
                                                .setFetchTimeoutInSeconds(60)
                                                .setMinimumFetchIntervalInSeconds(30)
                                                .build()
                remote.setConfigSettingsAsync(config)
        }
    }
	// The cast throws ClassCastException unless the application context object implements
	// KoinComponent.
	@JvmField val applicationDefinition: Scope.(ParametersHolder) -> KoinComponent = { get<Context>().applicationContext as KoinComponent }
    // The API key is read from a string resource, and the shutdown hook flushes any events still
    // queued in the client when the JVM runs its shutdown hooks.
    @JvmField val amplitudeDefinition: Scope.(ParametersHolder) -> Amplitude = { Amplitude(Configuration(get<Context>().getString(R.string.amplitude_api_key), get<Context>()))
        .also { amplitude -> Runtime.getRuntime().addShutdownHook(Thread { amplitude.flush() });  } }
        
    // The navigator holder and router definitions both resolve Cicerone<Router> from the scope, so
    // they drive the same navigation only when the scope returns one shared Cicerone.
    @JvmField val ciceroneDefinition: Scope.(ParametersHolder) -> Cicerone<Router> = { Cicerone.create(Router()) }
    // The navigator holder of the Cicerone in this scope.
    @JvmField val navigatorHolderDefinition: Scope.(ParametersHolder) -> Any? = { get<Cicerone<Router>>().getNavigatorHolder() }
    // The router of the Cicerone in this scope.
    @JvmField val routerDefinition: Scope.(ParametersHolder) -> Router = { get<Cicerone<Router>>().router }
    // The scope must have been created with a MainActivity as its source, otherwise the lookup
    // fails; screens are placed into android.R.id.content, the activity's root content container.
    @JvmField val navigatorDefinition: Scope.(ParametersHolder) -> AppNavigator = { AppNavigator(getSource<MainActivity>()!!, android.R.id.content) }
    @JvmField val onboardingManagerDefinition: Scope.(ParametersHolder) -> OnboardingManager = {
        OnboardingManager(get(), get(), get(), get(), get(), get()) }
    @JvmField val screenshotDetectorDefinition: Scope.(ParametersHolder) -> ScreenshotDetector = {
        ScreenshotDetector(get(), get()) }
        
    @JvmField val analyticsDefinition: Scope.(ParametersHolder) -> FirebaseAnalytics = { FirebaseAnalytics.getInstance(get()) }
    // JSON_CONFIG is cast to the builder lambda type; because of erasure only its being a
    // Function1 is checked here, so a wrong parameter type fails later, when Json applies it.
    @JvmField val jsonDefinition: Scope.(ParametersHolder) -> Any? = { Json(builderAction = ModuleDeclarations.JSON_CONFIG as (kotlinx.serialization.json.JsonBuilder) -> Unit) }
    @JvmField val userSessionSaverDefinition: Scope.(ParametersHolder) -> UserSessionSaver = { UserSessionSaver(get()) }
    @JvmField val photoIdentityStoreDefinition: Scope.(ParametersHolder) -> PhotoIdentityStore = {
        PhotoIdentityStore(get(), get(), get(), get()) }
        
    @JvmField val authDefinition: Scope.(ParametersHolder) -> FirebaseAuth = { FirebaseAuth.getInstance() }
    @JvmField val photoViewModel: Scope.(ParametersHolder) -> ViewModel = {
        PhotoViewModel(get(), get(), get(), get(), get(), get()) }
    
    @JvmField val subscriptionEventsViewModel: Scope.(ParametersHolder) -> ViewModel = { SubscriptionEventsViewModel() }
    @JvmField val photoPreviewViewModel: Scope.(ParametersHolder) -> ViewModel = { PhotoPreviewViewModel(get()) }
    @JvmField val profileViewModel: Scope.(ParametersHolder) -> ViewModel = {
        ProfileViewModel(get(), get(), get()) }
        
    @JvmField val eventsViewModel: Scope.(ParametersHolder) -> ViewModel = { EventsViewModel() }
    @JvmField val promptViewModel: Scope.(ParametersHolder) -> ViewModel = { PromptViewModel() }
    @JvmField val inviteViewModel: Scope.(ParametersHolder) -> ViewModel = { InviteFriendViewModel() }
    @JvmField val galleryViewModel: Scope.(ParametersHolder) -> ViewModel = { GalleryViewModel(get(), get(), get()) }
}
