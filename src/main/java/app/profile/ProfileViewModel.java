package app.profile;

import sharing.FlowPair;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core2.PhotoIdentityStore;

import viewmodel.ViewModelScopes;

import coroutines.CoroutineBase;
import coroutines.EagerJob;
import coroutines.FlowUtilsKt;
import coroutines.LazyJob;
import coroutines.Scope;

import flow.CombinedFlow;
import flow.ConvertedFlow;
import flow.CurrentPhotoHolder;
import flow.FlowProducer;
import flow.FlowSource;
import flow.FlowValue;
import flow.ObservableFlow;
import flow.SharingDefaults;
import flow.SharingStarted;
import flow.StateFlowFactory;

import coroutinecontext.ContextHolder;

import app.startup.EventTracker;

import checks.Intrinsics;

import analytics.SortedMapOwner;

/**
 * Holds the purchase store and Firebase instance used by the paywall and exposes the profile label
 * as a state flow.
 */
public final class ProfileViewModel extends ViewModel {
    public final PhotoIdentityStore appInfoStore;
    public final FirebaseAnalytics analytics;
    public final CurrentPhotoHolder profileFlow;

    public ProfileViewModel(PhotoIdentityStore appInfoStore,
                            SortedMapOwner analyticsLogger,
                            FirebaseAnalytics analytics) {
        this.appInfoStore = appInfoStore;
        this.analytics = analytics;

        // Logged once per view model instance, not on every view recreation, since the view model
        // outlives the fragment's view.
        EventTracker.logEvent(analyticsLogger, "profile_appear", null, 6);

        ObservableFlow userDocumentFlow = appInfoStore.observeUserDocument();
        ConvertedFlow premiumFlow = FlowUtilsKt.toFlow(appInfoStore.isPremium());
        // The first flow must emit numbers and the second booleans, because DurationLabelCoroutine
        // casts its inputs to Number and Boolean.
        DurationLabelCoroutine durationLabel = new DurationLabelCoroutine(3, null);
        CombinedFlow profileFlow = new CombinedFlow(
                userDocumentFlow, premiumFlow, durationLabel, 0
        );

        // Shares the combined flow in the view model scope as a state flow starting at "0"
        Scope scope = ViewModelScopes.getViewModelScope(this);
        SharingStarted started = SharingDefaults.started;
        FlowPair sharingConfig = FlowUtilsKt.configureSharing(profileFlow);
        // The state starts at "0", so the balance shows "0" until the combined flow emits its
        // first label.
        FlowValue state = StateFlowFactory.create("0");
        ContextHolder context = (ContextHolder) sharingConfig.context;
        FlowSource upstream = (FlowSource) sharingConfig.upstream;
        int startMode;
        if (Intrinsics.areEqual(started, started)) {
            startMode = 1;
        } else {
            startMode = 4;
        }
        FlowProducer block = new FlowProducer(started, upstream, state, "0", null);
        ContextHolder coroutineContext = Intrinsics.newCoroutineContext(scope, context);
        CoroutineBase coroutine;
        if (startMode == 2) {
            coroutine = new LazyJob(coroutineContext, block);
        } else {
            coroutine = new EagerJob(coroutineContext, true);
        }
        coroutine.start(startMode, coroutine, block);

        // The fragment collects this wrapper; it exposes the shared state, not the upstream
        // combined flow.
        this.profileFlow = new CurrentPhotoHolder(state);
    }
}
