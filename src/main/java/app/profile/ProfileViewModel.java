/*
 * Builds the balance text for the profile screen. It combines the store's user document flow with
 * a premium flag, formats them through BalanceLabelCoroutine, and shares the result as a StateFlow
 * in the view model scope. Constructing the view model also logs profile_appear once.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core2.PhotoIdentityStore;

import androidx.lifecycle.ViewModelKt;

import com.amplitude.android.Amplitude;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ProfileViewModel extends ViewModel {
    public final PhotoIdentityStore photoStore;
    public final FirebaseAnalytics analytics;
    public final StateFlow<String> profileFlow;

    public ProfileViewModel(PhotoIdentityStore photoStore,
                            Amplitude analyticsLogger,
                            FirebaseAnalytics analytics) {
        this.photoStore = photoStore;
        this.analytics = analytics;

        analyticsLogger.track("profile_appear", null);

        Flow<Long> userDocumentFlow = photoStore.observeUserDocument();
        // isPremium is read once at construction and flowOf emits it a single time, so later
        // premium changes do not reach the label while this view model lives.
        Flow<Boolean> premiumFlow = FlowKt.flowOf(photoStore.isPremium());
        // The first flow must emit numbers and the second booleans, because BalanceLabelCoroutine
        // casts its inputs to Number and Boolean.
        BalanceLabelCoroutine durationLabel = new BalanceLabelCoroutine(3, null);
        Flow<String> profileFlow = FlowKt.combine(
                userDocumentFlow, premiumFlow, durationLabel
        );

        // Eagerly starts collecting at once and keeps going until the view model scope is cleared;
        // "0" is the value shown before the combined flow first emits.
        this.profileFlow = FlowKt.stateIn(profileFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), "0");
    }
}
