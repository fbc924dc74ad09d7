/*
 * Acts as a zero-argument factory. For a view model id, invoke hands the fragment's store,
 * creation extras, Koin scope, qualifier and parameters to ng.b_2.d and returns its result. Every
 * view model case runs the same five steps and differs only in the Kotlin class passed on. Ids
 * outside 0 to 13 reuse the same five fields for a different job and return a String that
 * describes an interrupted tile refresh, built from rect and size values through k1_2.g0 and
 * o_2.z. The fields never change after construction, so one instance always yields the same kind
 * of result.
 */
package app.prompt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.gallery.GalleryViewModel;
import app.intro.IntroViewModel;
import app.main.MainViewModel;
import app.main.ResultViewModel;
import app.paywall.PaywallViewModel;
import app.preview.PreviewViewModel;
import app.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import s5.o_2;

import v6.w_2;

import za.k1_2;

/**
 * Resolves a view model for a fragment, picked by class id. Class ids past the
 * view model cases build the message for an interrupted tile refresh instead.
 */
public final class ViewModelInitializers extends Lambda implements Function0 {
    /**
     * Ids 0 to 12 each name a view model, and 13 names PaywallViewModel; any other id only builds
     * the log message in invoke. Several ids share a class: 0 and 5 give PromptViewModel; 1, 3 and
     * 7 give MainViewModel; 2 and 8 give ResultViewModel; 4 and 9 give PreviewViewModel; 6 and 11
     * give GalleryViewModel.
     */
    public final int classId;
    /**
     * The remaining fields are typed Object because their meaning depends on classId. For view
     * models they hold the fragment, qualifier, owner producer, extras producer and parameters.
     * For the message they hold a String, two w6.c_2 values, a w_2 and another w6.c_2.
     */
    public final Object owner;
    /**
     * In the message case this is the value printed right after imageLoadRect=, and it must be a
     * w6.c_2 there.
     */
    public final Object qualifier;
    /**
     * For view model ids this must be a non-null Function0 that returns a ViewModelStoreOwner. In
     * the message case it is the value printed after the arrow.
     */
    public final Object ownerProvider;
    /**
     * For view model ids this may be null, and the fragment's default extras are then used. In the
     * message case it must be the w_2 whose f, g and h values are printed.
     */
    public final Object extrasProvider;
    /**
     * For view model ids this is passed to ng.b_2.d unchanged as the parameters producer. In the
     * message case it is printed as contentVisibleRect.
     */
    public final Object scopeProvider;

    /**
     * Stores its arguments as given and checks nothing. Every cast happens later in
     * createViewModel or invoke, so an id paired with slots of the wrong type fails only when the
     * lambda runs.
     */
    public ViewModelInitializers(Object owner, w6.c_2 qualifier, Object ownerProvider, w_2 extrasProvider, Object scopeProvider, int classId) {
        // The arity passed to Lambda is 0, matching Function0's no-argument invoke.
        super(0);
        this.classId = classId;
        this.owner = owner;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.extrasProvider = extrasProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * Reach this only with ids 0 to 13. Any other id stores a String in owner, so the cast to Fragment
     * in the default branch would throw ClassCastException.
     */
    public final ViewModel createViewModel() {
        // Each case reads all five fields again and repeats the same steps, so a change to the
        // lookup in one case usually has to be copied into all fourteen.
        switch (this.classId) {
            case 0: {
                // The fragment supplies the default extras and the Koin scope, but not the store.
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                // Although read from scopeProvider, this value is never invoked here; it is passed
                // to ng.b_2.d as the last argument.
                Function0 parameters = (Function0) this.scopeProvider;
                // ownerProducer must be non-null and must return a ViewModelStoreOwner, or this
                // line throws. The store comes from that owner and not necessarily from the
                // fragment, so the caller's choice of owner decides which store the view model is
                // requested from.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                // Declared without a value; the condition below always assigns it before it is
                // used.
                CreationExtras extras;
                // The producer is invoked only when it is present. A missing producer and a null
                // result both fall back to the fragment's default creation extras.
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                // The scope is always taken from the fragment, even when the store belongs to
                // another owner.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // qualifier and parameters are passed through unchanged;
                // CustomPromptDialogFragment passes null for both.
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(PromptViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // Same steps as id 0, with MainViewModel as the class; ids 3 and 7 are identical
            // copies of this case.
            case 1: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                // The producer runs on every call, so if it returns a different owner later, the
                // request goes to that owner's store.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                // When the producer returns non-null extras, the assignment inside the condition
                // supplies the value used, and the body is skipped. The body runs only for a null
                // producer or a null result.
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                // The scope depends only on the fragment, so cases that get different owner
                // producers for the same fragment still receive the same scope.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that
                // ng.b_2.d receives. This class literal is the only thing that differs between
                // cases.
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(MainViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // ResultViewModel; id 8 repeats this case exactly.
            case 2: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(ResultViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // Identical to id 1, and also gives MainViewModel.
            case 3: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(MainViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // PreviewViewModel; id 9 repeats this case exactly.
            case 4: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(PreviewViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // Duplicates id 0 and gives PromptViewModel.
            case 5: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(PromptViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // GalleryViewModel; id 11 repeats this case exactly.
            case 6: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(GalleryViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // The third id that gives MainViewModel, after 1 and 3.
            case 7: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(MainViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // ResultViewModel again, as with id 2.
            case 8: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(ResultViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // PreviewViewModel again, as with id 4.
            case 9: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(PreviewViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // The only id that gives SettingsViewModel.
            case 10: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // GalleryViewModel again, as with id 6.
            case 11: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(GalleryViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // The only id that gives IntroViewModel.
            case 12: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(IntroViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
            // Id 13 lands here.
            default: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.scopeProvider;
                // Here too the store comes from whatever owner the producer returns, not from the
                // fragment held in owner.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // invoke reaches PaywallViewModel only through id 13.
                return ng.b_2.d(Reflection.getOrCreateKotlinClass(PaywallViewModel.class), viewModelStore, extras, qualifier, scope, parameters);
            }
        }
    }

    /**
     * Ids 0 to 13 all delegate to createViewModel; the switch only separates them from the message
     * case.
     */
    @Override
    public final Object invoke() {
        // Each view model id needs its own case here. A new view model needs a case here and a
        // matching case in createViewModel; otherwise its id falls through to the message branch.
        switch (this.classId) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            case 7:
                return createViewModel();
            case 8:
                return createViewModel();
            case 9:
                return createViewModel();
            case 10:
                return createViewModel();
            case 11:
                return createViewModel();
            case 12:
                return createViewModel();
            case 13:
                // Without this case, id 13 would take the message branch, where casting the
                // Fragment in owner to String throws ClassCastException.
                return createViewModel();
            default:
                // Any id outside 0 to 13 ends here. With owner "grid", the text begins
                // "refreshTiles:grid. interrupted, imageLoadRect is empty. imageLoadRect=",
                // followed by the qualifier, " -> " and ownerProvider.
                StringBuilder builder = new StringBuilder("refreshTiles:");
                // owner must be a String here. A null owner is cast without error and appended as
                // the text null.
                builder.append((String) this.owner);
                builder.append(". interrupted, imageLoadRect is empty. imageLoadRect=");
                // Both rects are cast to w6.c_2 before formatting; a value of any other type
                // throws ClassCastException, and no message is returned.
                builder.append(k1_2.g0((w6.c_2) this.qualifier));
                builder.append(" -> ");
                builder.append(k1_2.g0((w6.c_2) this.ownerProvider));
                builder.append(", imageSize=");
                // extrasProvider must be a w_2 here, or the cast throws. Its f, g and h fields
                // feed the image, content and preferred tile size entries.
                w_2 tiles = (w_2) this.extrasProvider;
                // imageSize is read one level deeper, through tiles.f.a_3, while contentSize and
                // preferredTileSize come straight from g and h.
                builder.append(o_2.z(tiles.f.a_3));
                builder.append(", contentSize=");
                builder.append(o_2.z(tiles.g));
                builder.append(", preferredTileSize=");
                builder.append(o_2.z(tiles.h));
                builder.append(", contentVisibleRect=");
                // scopeProvider must be a w6.c_2 here; it is appended as the visible content rect.
                builder.append(k1_2.g0((w6.c_2) this.scopeProvider));
                builder.append(", '");
                // The closing quote passed here pairs with the one opened above, so tiles.e.c
                // appears wrapped in single quotes.
                return a.c_2.p(builder, tiles.e.c, '\'');
        }
    }
}
