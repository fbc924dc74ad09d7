/*
 * Builds the app's Koin setup through one Function1 whose kind picks the job, with invoke handing
 * a JsonBuilder or a Module to the matching branch. Kind 1 registers root singletons, includes
 * five shared modules and records a MainActivity scope holding five scoped entries. The factory
 * kind registers eight view-model factories. Each entry pairs a type with a definition taken from
 * ModuleDefinition, and invoke only ever returns Unit.
 */
package app.di;

import ai.garrolia.app.MainActivity;
import app.auth.AuthModules;
import app.core2.PhotoIdentityStore;
import app.core2.ScreenshotDetector;
import app.core2.UserSessionSaver;
import app.di.modules.AppModules;
import app.error.EventsViewModel;
import app.error.SubscriptionEventsViewModel;
import app.gallery.GalleryViewModel;
import app.invite.InviteFriendViewModel;
import app.main.PhotoViewModel;
import app.network.NetworkModules;
import app.photopreview.PhotoPreviewViewModel;
import app.profile.ProfileViewModel;
import app.prompt.PromptViewModel;
import app.services.ServiceModules;
import app.storage.StorageModules;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.amplitude.android.Amplitude;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import startup.OnboardingManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Behaviour depends on kind: 0 configures a JSON builder, 1 fills a module with singletons and
 * MainActivity-scoped entries, and 2 fills a module with view-model factories. The three constants
 * give one shared instance per kind.
 */
public final class ModuleDeclarations extends Lambda implements Function1 {
    /**
     * invoke expects a JsonBuilder receiver for this instance.
     */
    public static final ModuleDeclarations JSON_CONFIG = new ModuleDeclarations(0);
    /**
     * invoke expects a Module receiver; the entries it adds span the root scope and the
     * MainActivity scope.
     */
    public static final ModuleDeclarations SINGLETON_MODULE = new ModuleDeclarations(1);
    /**
     * invoke expects a Module receiver; this instance adds only view-model factories.
     */
    public static final ModuleDeclarations FACTORY_MODULE = new ModuleDeclarations(2);

    /**
     * Any value other than 0 and 1 behaves like 2, because both switches send it to their default
     * branch.
     */
    public final int kind;

    public ModuleDeclarations(int kind) {
        // super(1) sets the Kotlin lambda arity to one, matching the single receiver passed to
        // invoke.
        super(1);
        this.kind = kind;
    }

    // Kind 1 registers singletons and MainActivity-scoped definitions; any other kind registers factories.
    public final void defineModule(Module moduleRegistry) {
        // A direct call on a kind 0 instance would also reach the default branch and register
        // factories; invoke keeps kind 0 away from this method.
        switch (this.kind) {
            case 1: {
                // A null module throws NullPointerException naming "$this$module" before anything
                // is registered.
                Intrinsics.checkNotNullParameter(moduleRegistry, "$this$module");
                // Every singleton and factory in this class uses Koin's root scope qualifier.
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The null argument means no named qualifier, so the type alone identifies the
                // entry; the empty list means no secondary types are bound.
                SingleInstanceFactory koinComponent = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(org.koin.core.component.KoinComponent.class), null, ModuleDefinition.applicationDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                // indexPrimaryType files the factory under its type, qualifier and scope.
                moduleRegistry.indexPrimaryType(koinComponent);
                // The flag is read once. When it is set, every root singleton below is also added
                // to the eager instances. Scoped and factory entries never are.
                boolean createdAtStart = moduleRegistry.get_createdAtStart();
                // With the flag set, ten singletons end up queued for eager creation:
                // koinComponent, amplitude and the eight after the scoped block. With it unset,
                // each one is created on first request.
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(koinComponent);
                }
                // As a root singleton, one Amplitude client is shared by every resolution.
                SingleInstanceFactory amplitude = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Amplitude.class), null, ModuleDefinition.amplitudeDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(amplitude);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(amplitude);
                }
                // These five shared modules go to the included modules as a group rather than being
                // defined here, so loading this module also depends on them.
                Module[] includedModules = {AppModules.appModule, StorageModules.module, NetworkModules.module, AuthModules.module, ServiceModules.module};
                // addAll appends after any modules already included, keeping the order AppModules,
                // StorageModules, NetworkModules, AuthModules, ServiceModules.
                CollectionsKt.addAll(moduleRegistry.getIncludedModules(), includedModules);
                // The five entries below are keyed to the MainActivity qualifier with kind Scoped.
                // They are not registered under the root qualifier that the singletons use.
                TypeQualifier mainScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(MainActivity.class));
                // Cicerone, NavigatorHolder, Router and Navigator share this scope, so they are
                // created and released together with that activity's scope.
                moduleRegistry.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(mainScope, Reflection.getOrCreateKotlinClass(Cicerone.class), null, ModuleDefinition.ciceroneDefinition, Kind.Scoped, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(mainScope, Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, ModuleDefinition.navigatorHolderDefinition, Kind.Scoped, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(mainScope, Reflection.getOrCreateKotlinClass(Router.class), null, ModuleDefinition.routerDefinition, Kind.Scoped, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(mainScope, Reflection.getOrCreateKotlinClass(Navigator.class), null, ModuleDefinition.navigatorDefinition, Kind.Scoped, CollectionsKt.emptyList())));
                // OnboardingManager is scoped here too, so it has to be reached through the
                // activity's scope rather than the root.
                moduleRegistry.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(mainScope, Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, ModuleDefinition.onboardingManagerDefinition, Kind.Scoped, CollectionsKt.emptyList())));
                // mainScope is recorded only after all of its entries have been added.
                moduleRegistry.getScopes().add(mainScope);
                // From here on, each singleton is added and then, if createdAtStart is set, queued
                // in the eager instances. Keep that pair together when adding entries.
                SingleInstanceFactory screenshotDetector = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ScreenshotDetector.class), null, ModuleDefinition.screenshotDetectorDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(screenshotDetector);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(screenshotDetector);
                }
                SingleInstanceFactory analytics = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, ModuleDefinition.analyticsDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(analytics);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(analytics);
                }
                SingleInstanceFactory json = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Json.class), null, ModuleDefinition.jsonDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(json);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(json);
                }
                SingleInstanceFactory userSessionSaver = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserSessionSaver.class), null, ModuleDefinition.userSessionSaverDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(userSessionSaver);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(userSessionSaver);
                }
                SingleInstanceFactory photoIdentityStore = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PhotoIdentityStore.class), null, ModuleDefinition.photoIdentityStoreDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(photoIdentityStore);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(photoIdentityStore);
                }
                // FirebaseAuth is bound here as a root singleton, since AuthModules adds nothing.
                SingleInstanceFactory auth = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, ModuleDefinition.authDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(auth);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(auth);
                }
                SingleInstanceFactory firestore = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, ModuleDefinition.firestoreDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(firestore);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(firestore);
                }
                SingleInstanceFactory remoteConfig = new SingleInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, ModuleDefinition.remoteConfigDefinition, Kind.Singleton, CollectionsKt.emptyList()));
                moduleRegistry.indexPrimaryType(remoteConfig);
                if (createdAtStart) {
                    moduleRegistry.getEagerInstances().add(remoteConfig);
                }
                // The return keeps kind 1 from falling into the factory branch below.
                return;
            }
            // Reached for kind 2 and for any kind other than 1.
            default: {
                // The same null check as the singleton branch. This branch touches no scopes,
                // included modules or eager instances.
                Intrinsics.checkNotNullParameter(moduleRegistry, "$this$module");
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Each factory definition comes from ModuleDefinition, added in
                // registration order. None of them is queued for start-up.
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), null, ModuleDefinition.photoViewModel, Kind.Factory, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionEventsViewModel.class), null, ModuleDefinition.subscriptionEventsViewModel, Kind.Factory, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PhotoPreviewViewModel.class), null, ModuleDefinition.photoPreviewViewModel, Kind.Factory, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, ModuleDefinition.profileViewModel, Kind.Factory, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EventsViewModel.class), null, ModuleDefinition.eventsViewModel, Kind.Factory, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PromptViewModel.class), null, ModuleDefinition.promptViewModel, Kind.Factory, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InviteFriendViewModel.class), null, ModuleDefinition.inviteViewModel, Kind.Factory, CollectionsKt.emptyList())));
                moduleRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, ModuleDefinition.galleryViewModel, Kind.Factory, CollectionsKt.emptyList())));
                return;
            }
        }
    }

    /**
     * The Function1 entry point; the type its argument must have depends on kind.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Every branch returns the same unit value. Callers get no result beyond the side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A receiver that is not a JsonBuilder throws ClassCastException here.
                JsonBuilder jsonBuilder = (JsonBuilder) receiver;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Kind 0 only mutates the builder it is handed. It never touches a module
                // registry.
                jsonBuilder.setExplicitNulls(false);
                // Maps whose keys are objects are encoded as a JSON array of alternating keys and
                // values, for example [{"x":1},"a"], instead of failing.
                jsonBuilder.setAllowStructuredMapKeys(true);
                return unit;
            // Kinds 1 and 2 share this call. defineModule chooses singleton or factory definitions
            // from kind itself.
            case 1:
                // A receiver that is not a Module throws ClassCastException inside defineModule's
                // cast here.
                defineModule((Module) receiver);
                return unit;
            // Kind 2 and unknown kinds come here; kind 0 never does.
            default:
                defineModule((Module) receiver);
                return unit;
        }
    }
}
