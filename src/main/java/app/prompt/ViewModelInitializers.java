/*
 * Supplies a view model for a fragment as the zero-argument function given to a Lazy, with classId
 * choosing the class. invoke passes ids 0 to 13 on to createViewModel. createViewModel unpacks the
 * fields, asks the owner producer for the ViewModelStoreOwner whose store will hold the instance,
 * picks creation extras and takes the fragment's Koin scope. It then hands these, with the class,
 * to Koin's resolveViewModel. Every branch runs the same steps and only the class differs, and
 * nothing runs at construction, so all producers run when the Lazy is first read.
 */
package app.prompt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;

import app.gallery.GalleryViewModel;
import app.profile.ProfileViewModel;
import app.error.EventsViewModel;
import app.error.SubscriptionEventsViewModel;
import app.main.PhotoViewModel;
import app.invite.InviteFriendViewModel;
import app.photopreview.PhotoPreviewViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves a view model for a fragment through Koin, picked by class id.
 */
public final class ViewModelInitializers extends Lambda implements Function0 {
    /**
     * Ids 0 to 12 each name a view model, and 13 names PhotoViewModel; any other id is refused in
     * invoke. Several ids share a class: 0 and 5 give PromptViewModel; 1, 3 and
     * 7 give EventsViewModel; 2 and 8 give SubscriptionEventsViewModel; 4 and 9 give InviteFriendViewModel; 6 and 11
     * give GalleryViewModel; 10 gives PhotoPreviewViewModel and 12 ProfileViewModel.
     */
    public final int classId;
    /**
     * The remaining fields hold the fragment, qualifier, owner producer, extras producer and
     * parameters.
     */
    public final Object owner;
    /**
     * Cast to Qualifier and forwarded to Koin unchanged; null means no qualifier.
     */
    public final Object qualifier;
    /**
     * Must be a Function0 that returns a ViewModelStoreOwner. It is invoked on each
     * createViewModel call, and the view model is kept in that owner's store, so the owner sets
     * how long the instance lives, whether or not it is the fragment itself.
     */
    public final Object ownerProvider;
    /**
     * May be null. A null producer, or one whose result is null, falls back to the fragment's
     * default creation extras.
     */
    public final Object extrasProvider;
    /**
     * Cast to Function0 and passed through to Koin as the parameters source; null is passed as
     * null.
     */
    public final Object parametersProvider;

    /**
     * Only stores its arguments. The Object-typed fields are cast back in createViewModel, so a
     * wrong type given here fails there with ClassCastException, not at construction.
     */
    public ViewModelInitializers(Object owner, Qualifier qualifier, Object ownerProvider, Function0 extrasProvider, Object parametersProvider, int classId) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.classId = classId;
        this.owner = owner;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.extrasProvider = extrasProvider;
        this.parametersProvider = parametersProvider;
    }

    /**
     * Reach this only with ids 0 to 13; the default branch serves id 13.
     */
    public final ViewModel createViewModel() {
        switch (this.classId) {
            case 0: {
                // owner must be a Fragment. It supplies the default extras and the Koin scope even
                // when the store comes from a different owner.
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                // The owner producer runs first. If it returns something that is not a
                // ViewModelStoreOwner the cast throws, and if it returns null, getViewModelStore
                // throws NullPointerException.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                // The || short-circuits. When extrasProducer is null it is never invoked;
                // otherwise its result is used unless that result is null, in which case the
                // fragment's default extras take its place.
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                // The scope comes from the fragment in owner, not from the store owner, so
                // definitions resolve against the fragment's scope.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // The key argument is null in every branch, so how stored instances are keyed and
                // reused is left to resolveViewModel's defaults.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PromptViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 1: {
                // All five casts run before any producer is invoked, so a field of the wrong type
                // throws ClassCastException before any producer has run.
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EventsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 2: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionEventsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 3: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EventsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 4: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                // The owner producer always runs before extrasProducer, so an extras producer that
                // depends on the owner's state sees it only after the owner producer has run.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InviteFriendViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 5: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                // Each call invokes the producers again. Caching happens only in the Lazy that
                // wraps this initializer, so a second read of that Lazy does not reach here.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PromptViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 6: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GalleryViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 7: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EventsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 8: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionEventsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 9: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InviteFriendViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 10: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // The qualifier and the parameters are passed through as they are in every branch;
                // nothing here inspects them.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PhotoPreviewViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 11: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GalleryViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            case 12: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
            // Only invoke checks the id range, so an id outside 0 to 13 that reaches
            // createViewModel directly also falls into this branch and gets PhotoViewModel.
            default: {
                Fragment fragment = (Fragment) this.owner;
                Qualifier qualifier = (Qualifier) this.qualifier;
                Function0 ownerProducer = (Function0) this.ownerProvider;
                Function0 extrasProducer = (Function0) this.extrasProvider;
                Function0 parameters = (Function0) this.parametersProvider;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PhotoViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
            }
        }
    }

    /**
     * Ids 0 to 13 all delegate to createViewModel; the switch only separates them from any other
     * id.
     */
    @Override
    public final Object invoke() {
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
                return createViewModel();
            default:
                // For example, classId 14 or -1 throws "No view model has class id 14" or "...-1".
                // Because nothing is checked in the constructor, the error appears only when the
                // wrapping Lazy is first read.
                throw new IllegalArgumentException("No view model has class id " + this.classId);
        }
    }
}
