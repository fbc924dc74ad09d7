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

import analytics.AnalyticsSink;
import app.core2.ImageCleanupCoroutine;
import app.core2.PhotoIdentityStore;
import app.data.ImageRepository;
import app.models.support.Category;
import app.source.PhotoSource;
import app.state.ErrorState;
import app.state.LoadingState;

import mf.j2;
import mf.l2_2;
import mf.q2_2;

/**
 * Turns MainEvent actions into state changes and one-off effects. Category and prompt are mutually
 * exclusive: setting one nulls the other.
 */
public final class PhotoViewModel extends androidx.lifecycle.d1_2 {
    public final AnalyticsSink analyticsManager;
    public final FirebaseAnalytics analyticsTracker;
    public final mf.a2_2 eventFlowReadOnly;
    public final ImageRepository imageRepository;
    public final mf.b2_2 identityFlowHolder;
    public final q2_2 swipeHintFlow;
    public final z4.e_2 trackingHandler;
    public final Context context;
    public final mf.b2_2 categoryFlowHolder;
    public final mf.b2_2 swipeHintFlowHolder;
    public final PhotoIdentityStore preferenceStore;
    public final ke.g_2 lazyDependency;
    public final mf.b2_2 stateFlowReadOnly;
    public final mf.b2_2 stateFlowHolder;
    public final mf.f2_2 eventFlow;
    public PhotoSource selectedCategory;
    public final q2_2 identityFlow;
    public final q2_2 categoryFlow;
    public final mf.f2_2 actionFlow;
    public final q2_2 stateFlow;
    public final mf.a2_2 actionFlowReadOnly;

    public PhotoViewModel(Context context, ImageRepository imageRepository, PhotoIdentityStore preferenceStore, z4.e_2 trackingHandler, FirebaseAnalytics analyticsTracker, AnalyticsSink analyticsManager) {
        this.context = context;
        this.imageRepository = imageRepository;
        this.preferenceStore = preferenceStore;
        this.trackingHandler = trackingHandler;
        this.analyticsTracker = analyticsTracker;
        this.analyticsManager = analyticsManager;

        this.lazyDependency = yd.e_2.N(ke.h_2.SYNCHRONIZED, new LazyDependencyInitializer((vg.a_2) context, null, new a.r_2(this, 4), 0));

        this.actionFlow = mf.g2_2.b(0, 4, lf.a_2.DROP_OLDEST, 1);
        this.actionFlowReadOnly = new mf.a2_2(this.actionFlow);

        LoadingState loadingState = LoadingState.INSTANCE;

        this.stateFlow = mf.g2_2.c(loadingState);
        this.stateFlowHolder = new mf.b2_2(this.stateFlow);

        jf.d0_2 scrollSession = j8.h_2.k(this);
        PhotoStateMapper photoStateMapper = PhotoStateMapper.INSTANCE;
        mf.b2_2 currentPhotoHolder = preferenceStore.currentPhotoHolder;

        yd.e_2.l(currentPhotoHolder, "<this>");

        MappedPhotoFlow flow = new MappedPhotoFlow(0, currentPhotoHolder, photoStateMapper);

        // The initial value is computed synchronously from the current photo, so stateFlowReadOnly
        // holds a value before the mapped flow first emits.
        Object apply = photoStateMapper.invoke(currentPhotoHolder.a.getValue());

        l2_2 sharedIntervalStart = j2.a;

        a8.o_2 sharingConfig = jf.e0_2.K(flow);

        q2_2 stateFlowHelper = mf.g2_2.c(apply);

        oe.j_2 flowContext = (oe.j_2) sharingConfig.d;
        mf.i_2 flowValue = (mf.i_2) sharingConfig.b;

        boolean isSharedStart = yd.e_2.e(sharedIntervalStart, sharedIntervalStart);
        int bufferSize = isSharedStart ? 1 : 4;

        mf.o1_2 flowLogic = new mf.o1_2(sharedIntervalStart, flowValue, stateFlowHelper, apply, null);

        oe.j_2 isJobRequired = yd.e_2.S(scrollSession, flowContext);

        jf.a_2 sourceFlow = bufferSize == 2
                ? new jf.r1_2(isJobRequired, flowLogic)
                : new jf.x1_2(isJobRequired, true);

        sourceFlow.o0(bufferSize, sourceFlow, flowLogic);

        this.stateFlowReadOnly = new mf.b2_2(stateFlowHelper);
        this.identityFlow = mf.g2_2.c(null);
        this.identityFlowHolder = new mf.b2_2(this.identityFlow);
        // The category starts as "Random", the prompt as null and the swipe hint as false.
        this.categoryFlow = mf.g2_2.c("Random");
        this.categoryFlowHolder = new mf.b2_2(this.categoryFlow);
        this.swipeHintFlow = mf.g2_2.c(Boolean.FALSE);
        this.swipeHintFlowHolder = new mf.b2_2(this.swipeHintFlow);
        this.eventFlow = mf.g2_2.b(0, 1, lf.a_2.DROP_OLDEST, 1);
        this.eventFlowReadOnly = new mf.a2_2(this.eventFlow);

        // Runs last so the loaders see every flow already assigned.
        startObserving();
    }

    public final void onAction(MainEvent mainEvent) {
        Object effect;
        yd.e_2.l(mainEvent, "action");

        boolean z = mainEvent instanceof PhotoSourceSelected;
        mf.f2_2 actionTrigger = this.actionFlow;
        z4.e_2 analyticsTracker = this.trackingHandler;
        if (z) {
            PhotoSource variant = ((PhotoSourceSelected) mainEvent).variant;
            this.selectedCategory = variant;
            String analyticsValue = variant.analyticsName;
            g5.c_2.e(analyticsTracker, "change_face_tapped", vc.w_2.R(new ke.i_2("category_name", analyticsValue)), 4);

            // Ordinal 0 opens the gallery and 1 checks camera permission. Other sources return
            // without an effect, though selectedCategory and the analytics event are already
            // recorded.
            int ordinal = variant.ordinal();
            if (ordinal == 0) {
                effect = OpenGallery.instance;
            } else if (ordinal != 1) {
                return;
            } else {
                effect = CheckCameraPermission.instance;
            }
        } else if (mainEvent instanceof PhotoPicked) {
            PhotoPicked photoPicked = (PhotoPicked) mainEvent;

            ye.t_2 sss = new ye.t_2();
            String sgGlobalPicturePath = photoPicked.path;
            sss.a = new File(sgGlobalPicturePath);

            // sss holds the picked File and is shared with the final cleanup step. This branch
            // returns without emitting an effect, because the pipeline reports through its own
            // handlers.
            mf.m_2 flowUrl = new mf.m_2(new ImageUploadJob(sgGlobalPicturePath, this, sss, null));

            mf.h0_2 flowUrlComplete = new mf.h0_2(flowUrl, new ReadyEmitter(this, null));

            mf.f0_2 flowUrlException = new mf.f0_2(flowUrlComplete, new ImageCleanupCoroutine(this, null, 1));

            mf.r0_2 flowMainImage = jf.e0_2.y0(flowUrlException, new IdentityImageMapper(this, null));

            mf.j0_2 flowImage = new mf.j0_2(flowMainImage, new FlowFailureHandler(this, null, 2));

            mf.f0_2 flowImageMain = new mf.f0_2(flowImage, new ImageCleanupCoroutine(sss, null, 2));

            jf.e0_2.v0(jf.e0_2.e0(flowImageMain, jf.m0_2.b), j8.h_2.k(this));
            return;
        } else if (mainEvent instanceof CameraPermission) {
            if (((CameraPermission) mainEvent).granted) {
                effect = OpenCamera.instance;
            } else {
                // A refusal becomes a ShowError effect carrying the localized explanation.
                String string = this.context.getString(R.string.to_take_a_picture_of_you_please_allow_camera_permission_request);
                yd.e_2.k(string, "getString(...)");
                effect = new ShowError(string, null);
            }
        } else {
            if (mainEvent instanceof SelectionCanceled) {
                this.selectedCategory = null;
                return;
            }
            if (mainEvent instanceof PreviewState) {
                PreviewState previewState = (PreviewState) mainEvent;
                Map identityPhotos = this.preferenceStore.identityPhotos;
                PhotoIdentity identity = previewState.identity;
                yd.e_2.i(identity);
                // Any earlier photo set for this identity is replaced by an empty one.
                identityPhotos.put(identity, new LinkedHashSet());

                SharedPreferences sharedPrefs = this.preferenceStore.preferences;
                yd.e_2.k(sharedPrefs, "preferences");
                SharedPreferences.Editor edit = sharedPrefs.edit();

                xf.b_2 jsonDecoder = this.preferenceStore.jsonDecoder;
                jsonDecoder.getClass();
                tf.b_2 singleString = PhotoIdentity.Companion.serializer();
                // The current identity and the whole map go into one editor, so both keys are
                // written together. apply() persists asynchronously.
                edit.putString("currIdentityPhoto", jsonDecoder.b(singleString, identity));

                tf.b_2 multiKeyValue = PhotoIdentity.Companion.serializer();

                tf.b_2 photoSingle = GeneratedPhotoData.Companion.serializer();
                wf.d_2 multipleValues = new wf.d_2(photoSingle, 1);

                wf.j0_2 keyValue = new wf.j0_2(multiKeyValue, multipleValues);
                edit.putString("identityPhotos", jsonDecoder.b(keyValue, identityPhotos));
                edit.apply();

                // A fresh identity always starts from the "Random" category with no prompt.
                generatePhoto(identity, "Random", null, false);

                PhotoSource cat = this.selectedCategory;
                // The category is read before the clear below, so the event reports the chosen
                // source. It is null if none was chosen.
                String cat_name = cat != null ? cat.analyticsName : null;
                g5.c_2.e(analyticsTracker, "face_picked", vc.w_2.R(new ke.i_2("category_name", cat_name)), 4);

                this.selectedCategory = null;
                return;
            } else if (mainEvent instanceof CategorySelected) {
                // Without an identity the category is left unchanged, and ResetSelections asks the
                // UI to undo its selection.
                if (this.preferenceStore.getCurrentIdentity() == null) {
                    actionTrigger.e(ResetSelections.instance);
                    return;
                }
                Category selectedAction = ((CategorySelected) mainEvent).category;
                this.categoryFlow.setValue(selectedAction.name);
                this.identityFlow.setValue(null);

                String analyticsValue2 = selectedAction.name;
                g5.c_2.e(analyticsTracker, "category_tapped", vc.w_2.R(new ke.i_2("category_name", analyticsValue2)), 4);
                // The second read throws IllegalArgumentException if the identity was cleared
                // between the two reads.
                PhotoIdentity identity2 = this.preferenceStore.getCurrentIdentity();
                if (identity2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                generatePhoto(identity2, (String) this.categoryFlowHolder.a.getValue(), (String) this.identityFlowHolder.a.getValue(), false);
                return;
            } else if (mainEvent instanceof PromptUpdated) {
                this.categoryFlow.setValue(null);
                this.identityFlow.setValue(((PromptUpdated) mainEvent).prompt);
                return;
            } else {
                if (yd.e_2.e(mainEvent, RetryCategories.INSTANCE)) {
                    // Loading restarts only from an error state; otherwise the retry is ignored.
                    if (this.stateFlow.getValue() instanceof ErrorState) {
                        startObserving();
                    }
                    return;
                }
                if (mainEvent instanceof RetryGeneration) {
                    // Unlike a swipe, a retry without an identity is silently ignored.
                    if (this.preferenceStore.getCurrentIdentity() == null) {
                        return;
                    }
                    PhotoIdentity identity3 = this.preferenceStore.getCurrentIdentity();
                    if (identity3 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    generatePhoto(identity3, (String) this.categoryFlowHolder.a.getValue(), (String) this.identityFlowHolder.a.getValue(), false);
                    return;
                } else {
                    if (mainEvent instanceof OnPhotoSwiped) {
                        if (this.stateFlow.getValue() instanceof ErrorState) {
                            startObserving();
                        }
                        GeneratedPhotoData generatedPhotoData = (GeneratedPhotoData) this.preferenceStore.currentPhotoHolder.a.getValue();
                        String serverFilename = generatedPhotoData != null ? generatedPhotoData.getServerFilename() : null;
                        // A swipe job starts only when the current photo has a server filename
                        // that also passes the G0 check. The next photo is generated either way,
                        // with skip set to true.
                        if (serverFilename != null && !hf.n_2.G0(serverFilename)) {
                            vc.w_2.N(j8.h_2.k(this), null, 0, new PhotoSwipeJob(mainEvent, this, serverFilename, generatedPhotoData, null), 3);
                        }
                        PhotoIdentity identity4 = this.preferenceStore.getCurrentIdentity();
                        if (identity4 == null) {
                            // A swipe with no current identity throws rather than returning.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        generatePhoto(identity4, (String) this.categoryFlowHolder.a.getValue(), (String) this.identityFlowHolder.a.getValue(), true);
                        return;
                    }
                    if (yd.e_2.e(mainEvent, HideSwipeHint.instance)) {
                        // The hint is hidden at once and then remembered under "swipeHintShown".
                        this.eventFlow.e(Boolean.FALSE);
                        SharedPreferences sharedPrefs = this.preferenceStore.preferences;
                        yd.e_2.k(sharedPrefs, "preferences");
                        SharedPreferences.Editor edit = sharedPrefs.edit();
                        edit.putBoolean("swipeHintShown", true);
                        edit.apply();
                        return;
                    }
                    return;
                }
            }
        }
        // Only branches that assigned effect reach this line; the others return earlier.
        actionTrigger.e(effect);
    }

    /**
     * Runs one generation pipeline in the view model's scope. After a category change the prompt
     * is null, and after a prompt update the category is null. newPhoto is one holder shared by
     * the generation step and the result handler.
     */
    public final void generatePhoto(PhotoIdentity identity, String category, String prompt, boolean skip) {
        ye.s_2 newPhoto = new ye.s_2();

        a.n_2 flowGenerate = jf.e0_2.c0(jf.e0_2.N0(this.preferenceStore.observeUserDocument()), new PhotoGenerationStep(identity, this, prompt, category, null, newPhoto));

        mf.h0_2 flowGeneration = new mf.h0_2(flowGenerate, new GenerationStartHandler(this, null));

        mf.r0_2 flowEdit = jf.e0_2.y0(flowGeneration, new GenerationResultMapper(this, null));

        a.n_2 flowProcess = jf.e0_2.c0(flowEdit, new GenerationResultHandler(this, category, prompt, newPhoto, skip, null));

        mf.j0_2 flowEvent = new mf.j0_2(flowProcess, new FlowFailureHandler(this, null, 0));

        jf.e0_2.v0(jf.e0_2.e0(flowEvent, jf.m0_2.b), j8.h_2.k(this));
    }

    /**
     * Every call launches a new category-loading pipeline, so callers guard retries with an
     * ErrorState check.
     */
    public final void startObserving() {
        CategoriesLoader flowCollection = new CategoriesLoader(this, null);

        mf.i_2 flowGeneration = jf.e0_2.e0(new mf.m_2(flowCollection), jf.m0_2.b);

        CategoriesLoadStarter flowPhoto = new CategoriesLoadStarter(this, null);

        jf.e0_2.v0(new mf.j0_2(
                jf.e0_2.y0(new a.n_2(new mf.h0_2(flowGeneration, flowPhoto), 4),
                        new CategoriesResultMapper(this, null)
                ),
                new FlowFailureHandler(this, null, 1)
        ),
                j8.h_2.k(this)
        );
    }
}
