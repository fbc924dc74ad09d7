package app.di;

import ai.garrolia.app.MainActivity;
import app.actions.ActionDispatcher;
import app.actions.ActionRouter;
import app.actions.ViewModelAction;
import app.auth.AuthModules;
import app.config.RemoteConfig;
import app.control.AppController;
import app.core2.PhotoIdentityStore;
import app.core2.ScreenshotDetector;
import app.core2.UserSessionSaver;
import app.data.SortedMapOwner;
import app.di.modules.CoreModules;
import app.error.EventsViewModel;
import app.error.EventsViewModelCopy;
import app.gallery.GalleryViewModel;
import app.invite.InviteFriendViewModel;
import app.main.PhotoViewModel;
import app.network.NetworkModules;
import app.photopreview.PhotoPreviewViewModel;
import app.profile.ProfileViewModel;
import app.prompt.PromptViewModel;
import app.services.ServiceModules;
import app.state.StateHolder;
import app.storage.StorageModules;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import ke.y_2;
import startup.OnboardingManager;
import xe.l_2;
import xg.d_2;
import ye.k_2;
import ye.u_2;
import yd.e_2;

/**
 * Behaviour depends on kind: 0 configures a JSON builder, 1 fills a module with singletons and
 * MainActivity-scoped entries, and 2 fills a module with view-model factories. The three constants
 * give one shared instance per kind.
 */
public final class ModuleDefinition2 extends k_2 implements l_2 {
    public static final ModuleDefinition2 JSON_CONFIG = new ModuleDefinition2(0);
    public static final ModuleDefinition2 SINGLETON_MODULE = new ModuleDefinition2(1);
    public static final ModuleDefinition2 FACTORY_MODULE = new ModuleDefinition2(2);

    /**
     * Any value other than 0 and 1 behaves like 2, because both switches send it to their default
     * branch.
     */
    public final int kind;

    public ModuleDefinition2(int i) {
        super(1);
        this.kind = i;
    }

    // Kind 1 registers singletons and MainActivity-scoped definitions; any other kind registers factories.
    public final void defineModule(bh.a_2 moduleRegistry) {
        switch (this.kind) {
            case 1: {
                e_2.l(moduleRegistry, "$this$module");
                dh.b_2 rootQualifier = eh.a_2.e;
                zg.d_2 appController = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(AppController.class), null, ModuleDefinition.applicationDefinition, d_2.Singleton));
                moduleRegistry.a(appController);
                // The flag is read once. When it is set, every root singleton below is also added
                // to moduleRegistry.c. Scoped and factory entries never are.
                boolean createdAtStart = moduleRegistry.a;
                if (createdAtStart) {
                    moduleRegistry.c.add(appController);
                }
                zg.d_2 sortedMapOwner = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(SortedMapOwner.class), null, ModuleDefinition.resourceDefinition, d_2.Singleton));
                moduleRegistry.a(sortedMapOwner);
                if (createdAtStart) {
                    moduleRegistry.c.add(sortedMapOwner);
                }
                // These five shared modules go to moduleRegistry.f as a group rather than being
                // defined here, so loading this module also depends on them.
                bh.a_2[] moduleRegistryArr = {CoreModules.appModule, StorageModules.module, NetworkModules.module, AuthModules.module, ServiceModules.module};
                le.l_2.t0(moduleRegistry.f, moduleRegistryArr);
                // The five entries below are keyed to the MainActivity qualifier with kind Scoped.
                // They are not registered under the root qualifier that the singletons use.
                dh.c_2 mainScope = new dh.c_2(u_2.a(MainActivity.class));
                moduleRegistry.a(new zg.c_2(new xg.b_2(mainScope, u_2.a(ActionDispatcher.class), null, ModuleDefinition.stateDefinition, d_2.Scoped)));
                moduleRegistry.a(new zg.c_2(new xg.b_2(mainScope, u_2.a(ActionRouter.class), null, ModuleDefinition.valueDefinition, d_2.Scoped)));
                moduleRegistry.a(new zg.c_2(new xg.b_2(mainScope, u_2.a(ViewModelAction.class), null, ModuleDefinition.holderDefinition, d_2.Scoped)));
                moduleRegistry.a(new zg.c_2(new xg.b_2(mainScope, u_2.a(StateHolder.class), null, ModuleDefinition.preferencesDefinition, d_2.Scoped)));
                moduleRegistry.a(new zg.c_2(new xg.b_2(mainScope, u_2.a(OnboardingManager.class), null, ModuleDefinition.repositoryDefinition, d_2.Scoped)));
                // mainScope is recorded only after all of its entries have been added.
                moduleRegistry.e.add(mainScope);
                // From here on, each singleton is added and then, if createdAtStart is set, queued
                // in moduleRegistry.c. Keep that pair together when adding entries.
                zg.d_2 screenshotDetector = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(ScreenshotDetector.class), null, ModuleDefinition.notificationDefinition, d_2.Singleton));
                moduleRegistry.a(screenshotDetector);
                if (createdAtStart) {
                    moduleRegistry.c.add(screenshotDetector);
                }
                zg.d_2 analytics = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(FirebaseAnalytics.class), null, ModuleDefinition.analyticsDefinition, d_2.Singleton));
                moduleRegistry.a(analytics);
                if (createdAtStart) {
                    moduleRegistry.c.add(analytics);
                }
                zg.d_2 json = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(xf.b_2.class), null, ModuleDefinition.taskDefinition, d_2.Singleton));
                moduleRegistry.a(json);
                if (createdAtStart) {
                    moduleRegistry.c.add(json);
                }
                zg.d_2 userSessionSaver = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(UserSessionSaver.class), null, ModuleDefinition.clientDefinition, d_2.Singleton));
                moduleRegistry.a(userSessionSaver);
                if (createdAtStart) {
                    moduleRegistry.c.add(userSessionSaver);
                }
                zg.d_2 photoIdentityStore = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(PhotoIdentityStore.class), null, ModuleDefinition.databaseDefinition, d_2.Singleton));
                moduleRegistry.a(photoIdentityStore);
                if (createdAtStart) {
                    moduleRegistry.c.add(photoIdentityStore);
                }
                zg.d_2 auth = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(FirebaseAuth.class), null, ModuleDefinition.authDefinition, d_2.Singleton));
                moduleRegistry.a(auth);
                if (createdAtStart) {
                    moduleRegistry.c.add(auth);
                }
                zg.d_2 firestore = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(FirebaseFirestore.class), null, ModuleDefinition.firestoreDefinition, d_2.Singleton));
                moduleRegistry.a(firestore);
                if (createdAtStart) {
                    moduleRegistry.c.add(firestore);
                }
                zg.d_2 remoteConfig = new zg.d_2(new xg.b_2(rootQualifier, u_2.a(RemoteConfig.class), null, ModuleDefinition.remoteConfigDefinition, d_2.Singleton));
                moduleRegistry.a(remoteConfig);
                if (createdAtStart) {
                    moduleRegistry.c.add(remoteConfig);
                }
                return;
            }
            default: {
                e_2.l(moduleRegistry, "$this$module");
                dh.b_2 rootQualifier = eh.a_2.e;
                // Each factory gets its own new ModuleDefinition, with kinds 15 through 22 in
                // registration order. None of them is queued for start-up.
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(PhotoViewModel.class), null, new ModuleDefinition(15), d_2.Factory)));
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(EventsViewModelCopy.class), null, new ModuleDefinition(16), d_2.Factory)));
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(PhotoPreviewViewModel.class), null, new ModuleDefinition(17), d_2.Factory)));
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(ProfileViewModel.class), null, new ModuleDefinition(18), d_2.Factory)));
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(EventsViewModel.class), null, new ModuleDefinition(19), d_2.Factory)));
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(PromptViewModel.class), null, new ModuleDefinition(20), d_2.Factory)));
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(InviteFriendViewModel.class), null, new ModuleDefinition(21), d_2.Factory)));
                moduleRegistry.a(new zg.a_2(new xg.b_2(rootQualifier, u_2.a(GalleryViewModel.class), null, new ModuleDefinition(22), d_2.Factory)));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns the same unit value. Callers get no result beyond the side effects.
        y_2 unit = y_2.a;
        switch (this.kind) {
            case 0:
                xf.f_2 jsonBuilder = (xf.f_2) obj;
                e_2.l(jsonBuilder, "$this$Json");
                // Kind 0 only mutates the builder it is handed. It never touches a module
                // registry.
                jsonBuilder.b = false;
                jsonBuilder.e = true;
                jsonBuilder.m = xf.u_2.a;
                return unit;
            // Kinds 1 and 2 share this call. defineModule chooses singleton or factory definitions
            // from kind itself.
            case 1:
                defineModule((bh.a_2) obj);
                return unit;
            default:
                defineModule((bh.a_2) obj);
                return unit;
        }
    }
}
