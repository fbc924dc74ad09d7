/*
 * Holds the main screen's state as flows and turns each MainEvent into a one-shot UiAction on
 * actionFlow, a preferences write, or a coroutine pipeline launched in viewModelScope on the IO
 * dispatcher. selectedSource is shared across events: PhotoSourceSelected sets it, FaceConfirmed
 * reads it for analytics, and both FaceConfirmed and SelectionCanceled clear it. categoryFlow and
 * promptFlow are kept mutually exclusive, because a category choice nulls the prompt and a prompt
 * update nulls the category, and generatePhoto takes whichever is set. The constructor starts the
 * first category load, and RetryCategories and OnPhotoSwiped restart it only from an ErrorState.
 */
package app.main;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.GeneratedPhotoData;
import ai.garrolia.app.data.models.PhotoIdentity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsSink;
import api.AuthApi;
import app.core2.ImageCleanupCoroutine;
import app.core2.ImageCleanupCoroutineKt;
import app.core2.PhotoIdentityStore;
import app.data.ImageRepository;
import app.models.support.Category;
import app.source.PhotoSource;
import app.state.ErrorState;
import app.state.LoadingState;
import app.state.ResultState;

import com.amplitude.android.Amplitude;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.java.KoinJavaComponent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import app.core.MappingFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhotoViewModel extends androidx.lifecycle.ViewModel {
    public final AnalyticsSink analyticsManager;
    public final FirebaseAnalytics firebaseAnalytics;
    public final SharedFlow<Boolean> eventFlowReadOnly;
    public final ImageRepository imageRepository;
    public final StateFlow<String> promptFlowHolder;
    public final MutableStateFlow<Boolean> swipeHintFlow;
    public final Amplitude amplitude;
    public final Context context;
    public final StateFlow<String> categoryFlowHolder;
    public final StateFlow<Boolean> swipeHintFlowHolder;
    public final PhotoIdentityStore preferenceStore;
    public final Lazy<AuthApi> authApi;
    public final StateFlow<List<PhotoListItem>> photoItemsFlow;
    public final StateFlow<ResultState> stateFlowHolder;
    public final MutableSharedFlow<Boolean> eventFlow;
    public PhotoSource selectedSource;
    public final MutableStateFlow<String> promptFlow;
    public final MutableStateFlow<String> categoryFlow;
    public final MutableSharedFlow<UiAction> actionFlow;
    public final MutableStateFlow<ResultState> stateFlow;
    public final SharedFlow<UiAction> actionFlowReadOnly;

    public PhotoViewModel(Context context, ImageRepository imageRepository, PhotoIdentityStore preferenceStore, Amplitude amplitude, FirebaseAnalytics firebaseAnalytics, AnalyticsSink analyticsManager) {
        this.context = context;
        this.imageRepository = imageRepository;
        this.preferenceStore = preferenceStore;
        this.amplitude = amplitude;
        this.firebaseAnalytics = firebaseAnalytics;
        this.analyticsManager = analyticsManager;

        // Koin's inject returns a Lazy, so AuthApi is resolved on first access rather than during
        // construction.
        this.authApi = KoinJavaComponent.inject(AuthApi.class);

        // No replay and a buffer of 4 with DROP_OLDEST means tryEmit never fails. A fifth
        // undelivered effect pushes out the oldest, and effects sent while nothing collects are
        // lost.
        this.actionFlow = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.DROP_OLDEST);
        this.actionFlowReadOnly = FlowKt.asSharedFlow(this.actionFlow);

        // Starts as LoadingState until the category pipeline from loadCategories sets a result.
        this.stateFlow = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.stateFlowHolder = FlowKt.asStateFlow(this.stateFlow);

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        PhotoStateMapper photoStateMapper = PhotoStateMapper.INSTANCE;
        StateFlow<GeneratedPhotoData> currentPhotoHolder = preferenceStore.currentPhotoHolder;

        Intrinsics.checkNotNullParameter(currentPhotoHolder, "<this>");

        Flow<List<PhotoListItem>> photoItems = FlowKt.map(currentPhotoHolder, (photo, continuation) -> photoStateMapper.invoke(photo));

        // The initial value is computed synchronously from the current photo, so photoItemsFlow
        // holds a value before the mapped flow first emits.
        List<PhotoListItem> initialPhotoItems = photoStateMapper.invoke(currentPhotoHolder.getValue());

        // Eagerly starts mapping the current photo in viewModelScope at once, so the list keeps
        // tracking the store even before any UI collects it.
        this.photoItemsFlow = FlowKt.stateIn(photoItems, scope, SharingStarted.Companion.getEagerly(), initialPhotoItems);
        this.promptFlow = StateFlowKt.MutableStateFlow(null);
        this.promptFlowHolder = FlowKt.asStateFlow(this.promptFlow);
        // "Random" is the same category name FaceConfirmed uses for the first generation.
        this.categoryFlow = StateFlowKt.MutableStateFlow("Random");
        this.categoryFlowHolder = FlowKt.asStateFlow(this.categoryFlow);
        this.swipeHintFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.swipeHintFlowHolder = FlowKt.asStateFlow(this.swipeHintFlow);
        // Holds at most one undelivered value; a newer one replaces it.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlowReadOnly = FlowKt.asSharedFlow(this.eventFlow);

        loadCategories();
    }

    /**
     * Branches that produce an effect fall through to the single tryEmit at the end, and every
     * other branch returns early after its own work.
     */
    public final void onAction(MainEvent mainEvent) {
        Object effect;
        Intrinsics.checkNotNullParameter(mainEvent, "action");

        boolean isSourceSelected = mainEvent instanceof PhotoSourceSelected;
        MutableSharedFlow<UiAction> actionTrigger = this.actionFlow;
        Amplitude amplitude = this.amplitude;
        if (isSourceSelected) {
            PhotoSource source = ((PhotoSourceSelected) mainEvent).variant;
            this.selectedSource = source;
            String sourceName = source.analyticsName;
            amplitude.track("change_face_tapped", MapsKt.mapOf(new Pair("category_name", sourceName)));

            // Ordinal 0 opens the gallery and 1 checks camera permission. Other sources return
            // without an effect, though selectedSource and the analytics event are already
            // recorded.
            int ordinal = source.ordinal();
            if (ordinal == 0) {
                effect = OpenGallery.instance;
            } else if (ordinal != 1) {
                return;
            } else {
                effect = CheckCameraPermission.instance;
            }
        } else if (mainEvent instanceof PhotoPicked) {
            PhotoPicked photoPicked = (PhotoPicked) mainEvent;

            // A Ref holder lets the upload job and the final cleanup step share one mutable File
            // reference.
            Ref.ObjectRef<File> pickedFile = new Ref.ObjectRef<>();
            String path = photoPicked.path;
            pickedFile.element = new File(path);

            // pickedFile holds the picked File and is shared with the final cleanup step. This branch
            // returns without emitting an effect, because the pipeline reports through its own
            // handlers.
            Flow upload = FlowKt.flow(new ImageUploadJob(path, this, pickedFile));

            // onStart runs ReadyEmitter before the upload body begins, and onCompletion with kind
            // 1 runs after the upload ends, whether it ends normally or by failure.
            Flow uploadShowingProgress = FlowKt.onStart(upload, new ReadyEmitter(this));

            Flow uploadHidingProgress = FlowKt.onCompletion(uploadShowingProgress, new ImageCleanupCoroutine(this, 1));

            Flow uploadOpeningPreview = FlowKt.onEach(uploadHidingProgress, new IdentityImageMapper(this));

            // The failure handler wraps every stage above it, including the per-value
            // IdentityImageMapper.
            Flow uploadCatching = FlowFailureHandlerKt.catchWith(uploadOpeningPreview, new FlowFailureHandler(this, 2));

            // This onCompletion sits outside the failure handler, so the cleanup with pickedFile
            // runs last on success, on failure and on cancellation.
            Flow uploadDeletingFile = FlowKt.onCompletion(uploadCatching, new ImageCleanupCoroutine(pickedFile, 2));

            // flowOn moves all the stages above onto IO. launchIn ties the job to viewModelScope,
            // so it is cancelled when the view model is cleared.
            FlowKt.launchIn(FlowKt.flowOn(uploadDeletingFile, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this));
            return;
        } else if (mainEvent instanceof CameraPermission) {
            if (((CameraPermission) mainEvent).granted()) {
                effect = OpenCamera.instance;
            } else {
                String message = this.context.getString(R.string.to_take_a_picture_of_you_please_allow_camera_permission_request);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The permission message is built from a string resource, and ShowError's second
                // argument is left null.
                effect = new ShowError(message, null);
            }
        } else {
            if (mainEvent instanceof SelectionCanceled) {
                this.selectedSource = null;
                return;
            }
            if (mainEvent instanceof FaceConfirmed) {
                FaceConfirmed confirmed = (FaceConfirmed) mainEvent;
                Map<PhotoIdentity, Set<GeneratedPhotoData>> identityPhotos = this.preferenceStore.identityPhotos;
                PhotoIdentity identity = confirmed.identity;
                Intrinsics.checkNotNull(identity);
                // Map.put replaces any earlier photo set for the same identity with an empty one.
                // The whole map is then written back as JSON next to the current identity, and
                // apply saves it asynchronously.
                identityPhotos.put(identity, new LinkedHashSet());

                SharedPreferences sharedPrefs = this.preferenceStore.preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "preferences");
                SharedPreferences.Editor edit = sharedPrefs.edit();

                Json json = this.preferenceStore.json;
                json.getClass();
                KSerializer<PhotoIdentity> identitySerializer = PhotoIdentity.Companion.serializer();
                edit.putString("currIdentityPhoto", json.encodeToString(identitySerializer, identity));

                KSerializer<PhotoIdentity> keySerializer = PhotoIdentity.Companion.serializer();

                KSerializer<GeneratedPhotoData> photoSerializer = GeneratedPhotoData.Companion.serializer();
                KSerializer<Set<GeneratedPhotoData>> photoSetSerializer = BuiltinSerializersKt.SetSerializer(photoSerializer);

                KSerializer<Map<PhotoIdentity, Set<GeneratedPhotoData>>> mapSerializer = BuiltinSerializersKt.MapSerializer(keySerializer, photoSetSerializer);
                edit.putString("identityPhotos", json.encodeToString(mapSerializer, identityPhotos));
                edit.apply();

                // The first generation after a face is confirmed always uses "Random" with no
                // prompt, and categoryFlow itself is not changed here.
                generatePhoto(identity, "Random", null, false);

                PhotoSource source = this.selectedSource;
                // With no selected source, null is tracked as the category name.
                String sourceName = source != null ? source.analyticsName : null;
                amplitude.track("face_picked", MapsKt.mapOf(new Pair("category_name", sourceName)));

                this.selectedSource = null;
                return;
            } else if (mainEvent instanceof CategorySelected) {
                if (this.preferenceStore.getCurrentIdentity() == null) {
                    // With no identity there is nothing to generate for, so the UI is told to
                    // reset its selections and categoryFlow keeps its old value.
                    actionTrigger.tryEmit(ResetSelections.instance);
                    return;
                }
                Category category = ((CategorySelected) mainEvent).category();
                this.categoryFlow.setValue(category.name);
                this.promptFlow.setValue(null);

                String categoryName = category.name;
                amplitude.track("category_tapped", MapsKt.mapOf(new Pair("category_name", categoryName)));
                // The identity is read again, and the exception is thrown only if it became null
                // since the check above.
                PhotoIdentity identity = this.preferenceStore.getCurrentIdentity();
                if (identity == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                generatePhoto(identity, this.categoryFlowHolder.getValue(), this.promptFlowHolder.getValue(), false);
                return;
            } else if (mainEvent instanceof PromptUpdated) {
                this.categoryFlow.setValue(null);
                // A prompt update only stores the prompt. It is used by the next RetryGeneration
                // or swipe, each of which reads promptFlowHolder.
                this.promptFlow.setValue(((PromptUpdated) mainEvent).prompt);
                return;
            } else {
                if (Intrinsics.areEqual(mainEvent, RetryCategories.INSTANCE)) {
                    // A retry while loading or after a success is ignored, so two category loads
                    // are not started from this path.
                    if (this.stateFlow.getValue() instanceof ErrorState) {
                        loadCategories();
                    }
                    return;
                }
                if (mainEvent instanceof RetryGeneration) {
                    if (this.preferenceStore.getCurrentIdentity() == null) {
                        // RetryGeneration without an identity is silently dropped.
                        return;
                    }
                    PhotoIdentity identity = this.preferenceStore.getCurrentIdentity();
                    if (identity == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    generatePhoto(identity, this.categoryFlowHolder.getValue(), this.promptFlowHolder.getValue(), false);
                    return;
                } else {
                    if (mainEvent instanceof OnPhotoSwiped) {
                        if (this.stateFlow.getValue() instanceof ErrorState) {
                            loadCategories();
                        }
                        GeneratedPhotoData generatedPhotoData = this.preferenceStore.currentPhotoHolder.getValue();
                        String serverFilename = generatedPhotoData != null ? generatedPhotoData.getServerFilename() : null;
                        // A swipe job starts only when the current photo has a server filename
                        // that also passes the isNotBlank check. The next photo is generated either way,
                        // with bySwipe set to true.
                        if (serverFilename != null && !StringsKt.isBlank(serverFilename)) {
                            // The swipe job runs in parallel with the new generation below and
                            // receives the current photo data. For example, a server filename of "
                            // " is blank, so no swipe job starts.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoSwipeJob(mainEvent, this, serverFilename, generatedPhotoData));
                        }
                        PhotoIdentity identity = this.preferenceStore.getCurrentIdentity();
                        if (identity == null) {
                            // Unlike CategorySelected and RetryGeneration, there is no early
                            // return here, so a swipe with no current identity throws.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        generatePhoto(identity, this.categoryFlowHolder.getValue(), this.promptFlowHolder.getValue(), true);
                        return;
                    }
                    if (Intrinsics.areEqual(mainEvent, HideSwipeHint.instance)) {
                        // Emits false on eventFlow and persists swipeHintShown as true.
                        this.eventFlow.tryEmit(Boolean.FALSE);
                        SharedPreferences sharedPrefs = this.preferenceStore.preferences;
                        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "preferences");
                        SharedPreferences.Editor edit = sharedPrefs.edit();
                        edit.putBoolean("swipeHintShown", true);
                        edit.apply();
                        return;
                    }
                    // Any other event type is ignored.
                    return;
                }
            }
        }
        // The cast holds because every branch that reaches here sets effect to a UiAction.
        actionTrigger.tryEmit((UiAction) effect);
    }

    /**
     * Runs one generation pipeline in the view model's scope. After a category change the prompt
     * is null, and after a prompt update the category is null. latency is one holder shared by
     * the generation step and the result handler.
     */
    public final void generatePhoto(PhotoIdentity identity, String category, String prompt, boolean bySwipe) {
        // LongRef gives TokenCheckedGeneration and PhotoDownloadCoroutine one mutable long they
        // can both see.
        Ref.LongRef latency = new Ref.LongRef();

        // take(1) uses only the first user document snapshot, so later document changes do not
        // start another generation. flatMapConcat then runs the generation for that snapshot.
        Flow generation = FlowKt.flatMapConcat(FlowKt.take(this.preferenceStore.observeUserDocument(), 1), new TokenCheckedGeneration(identity, this, prompt, category, null, latency));

        // onStart runs ResetErrorAction before the generation starts collecting.
        Flow generationClearingPhoto = FlowKt.onStart(generation, new ResetErrorAction(this, null));

        Flow generationChargingToken = FlowKt.onEach(generationClearingPhoto, new UserRecordUpdater(this, null));

        // flatMapConcat handles one generation result at a time, in order, passing along the same
        // category, prompt, latency holder and swipe flag.
        Flow savedPhotos = FlowKt.flatMapConcat(generationChargingToken, new PhotoDownloadCoroutine(this, category, prompt, latency, bySwipe, null));

        Flow savedPhotosCatching = FlowFailureHandlerKt.catchWith(savedPhotos, new FlowFailureHandler(this, 0));

        // Each call launches its own job, and the returned Job is not kept, so an earlier
        // generation is not cancelled by a later one.
        FlowKt.launchIn(FlowKt.flowOn(savedPhotosCatching, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this));
    }

    public final void loadCategories() {
        CategoriesLoader loader = new CategoriesLoader(this);

        // Only the loader itself runs on IO; the operators added after this flowOn run in
        // viewModelScope's context.
        Flow categoriesLoad = FlowKt.flowOn(FlowKt.flow(loader), Dispatchers.getIO());

        CategoriesLoadStarter loadStarter = new CategoriesLoadStarter(this);

        // Because it comes after flowOn, CategoriesLoadStarter runs in the collector's context
        // before loading begins.
        Flow categories = FlowKt.onStart(categoriesLoad, loadStarter);
        // Every loaded value passes through MappingFlow kind 4 before ValueSetter sees it.
        // Failures from any of these stages reach FlowFailureHandler kind 1.
        FlowKt.launchIn(FlowFailureHandlerKt.catchWith(
                FlowKt.onEach(FlowKt.flow((collector, continuation) -> categories.collect(new MappingFlow((FlowCollector) collector, 4), continuation)),
                        new ValueSetter(this)
                ),
                new FlowFailureHandler(this, 1)
        ),
                ViewModelKt.getViewModelScope(this)
        );
    }
}
