package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import action.ViewModelAction
import action.ViewModelActionHolder
import app.core2.PhotoIdentityStore
import app.core2.ScreenshotDetector
import app.core2.UserSessionSaver
import app.error.EventsViewModel
import app.error.EventsViewModelCopy
import app.invite.InviteFriendViewModel
import app.main.PhotoViewModel
import app.photopreview.PhotoPreviewViewModel
import app.profile.ProfileViewModel
import app.prompt.PromptViewModel
import app.gallery.GalleryViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import factory.InstanceFactory
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import app.scope2.Scope
import startup.OnboardingManager
import storage.SortedMapFactory
import storage.SortedMapOwner
import storage.ShutdownHook
import wrapper.ViewModelStoreWrapper

object ModuleDefinition
{
    val firestoreDefinition: Scope.(ParametersHolder) -> FirebaseFirestore = { FirebaseFirestore.getInstance() }
    val remoteConfigDefinition: Scope.(ParametersHolder) -> FirebaseRemoteConfig = {
        FirebaseRemoteConfig.getInstance().also { remote -> 
                val config = FirebaseRemoteConfigSettings.Builder()
                                                .setFetchTimeoutInSeconds(60)
                                                .setMinimumFetchIntervalInSeconds(30)
                                                .build()
                // The returned task is not awaited, so this instance can be handed out before the
                // 60 s fetch timeout and 30 s minimum fetch interval take effect.
                remote.setConfigSettingsAsync(config)
        }
    }
	// Throws ClassCastException unless the application context implements KoinComponent.
	val applicationDefinition: Scope.(ParametersHolder) -> KoinComponent = { get<Context>().applicationContext as KoinComponent }
    // Each resolution registers another JVM shutdown hook, which keeps its owner reachable until
    // the process exits.
    val resourceDefinition: Scope.(ParametersHolder) -> SortedMapOwner = { SortedMapOwner(SortedMapFactory(get<Context>()))
        .also { owner -> Runtime.getRuntime().addShutdownHook(ShutdownHook(owner, 0));  } }
        
    val stateDefinition: Scope.(ParametersHolder) -> ViewModelActionHolder = { ViewModelActionHolder(ViewModelAction()) }
    // Reads the action from the ViewModelActionHolder in this scope at resolve time, so the value
    // does not follow later changes to that action.
    val valueDefinition: Scope.(ParametersHolder) -> Any? = { get<ViewModelActionHolder>().action.data }
    // Throws ClassCastException if the holder's action is not a ViewModelAction.
    val holderDefinition: Scope.(ParametersHolder) -> ViewModelAction = { get<ViewModelActionHolder>().action as ViewModelAction }
    val preferencesDefinition: Scope.(ParametersHolder) -> ViewModelStoreWrapper = { ViewModelStoreWrapper(get()) }
    // Each get() resolves by constructor parameter type, so a new parameter needs a binding for
    // its type.
    val repositoryDefinition: Scope.(ParametersHolder) -> OnboardingManager = {
        OnboardingManager(get(), get(), get(), get(), get(), get()) }
    val notificationDefinition: Scope.(ParametersHolder) -> ScreenshotDetector = {
        ScreenshotDetector(get(), get()) }
        
    val analyticsDefinition: Scope.(ParametersHolder) -> FirebaseAnalytics = { Firebase.analytics }
    // Typed Any?, so consumers must cast the result themselves.
    val taskDefinition: Scope.(ParametersHolder) -> Any? = { InstanceFactory.create(InstanceDefaults.value) }
    val clientDefinition: Scope.(ParametersHolder) -> UserSessionSaver = { UserSessionSaver(get()) }
    val databaseDefinition: Scope.(ParametersHolder) -> PhotoIdentityStore = {
        PhotoIdentityStore(get(), get(), get(), get()) }
        
    val authDefinition: Scope.(ParametersHolder) -> FirebaseAuth = { FirebaseAuth.getInstance() }
    val photoViewModel: Scope.(ParametersHolder) -> ViewModel = {
        PhotoViewModel(get(), get(), get(), get(), get(), get()) }
    
    val errorViewModel: Scope.(ParametersHolder) -> ViewModel = { EventsViewModelCopy() }
    val imageViewModel: Scope.(ParametersHolder) -> ViewModel = { PhotoPreviewViewModel(get()) }
    val profileModel: Scope.(ParametersHolder) -> ViewModel = {
        ProfileViewModel(get(), get(), get()) }
        
    val errorsViewModel: Scope.(ParametersHolder) -> ViewModel = { EventsViewModel() }
    val promptViewModel: Scope.(ParametersHolder) -> ViewModel = { PromptViewModel() }
    val inviteViewModel: Scope.(ParametersHolder) -> ViewModel = { InviteFriendViewModel() }
    val galleryModel: Scope.(ParametersHolder) -> ViewModel = { GalleryViewModel(get(), get(), get()) }
}
