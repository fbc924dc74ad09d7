/*
 * Records one finished photo generation. It increments the stored photo count, updates the
 * rate-app and invite-unlock flows against remote-config thresholds, signals the first generation,
 * logs timings, and sends Adjust and analytics events. Each invocation uses the category, prompt,
 * swipe flag and latencies captured at construction, and the body returns without suspending. The
 * first-photo check and the photo_number property read the count back from the store after the
 * write.
 */
package app.main;

import android.content.SharedPreferences;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import app.core2.PhotoIdentityStore;

import logging.Logger;

import app.util.AndroidUtils;

import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoGeneratedEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String category;
    public final String customPrompt;
    public final long serverLatencyMs;
    public final boolean bySwipe;
    /**
     * A shared mutable holder. Only its value at the moment this runs is logged and reported.
     */
    public final Ref.LongRef latency;
    public final PhotoViewModel viewModel;

    public PhotoGeneratedEvent(PhotoViewModel viewModel, Ref.LongRef latency, long serverLatencyMs, String category, String customPrompt, boolean bySwipe, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.latency = latency;
        this.serverLatencyMs = serverLatencyMs;
        this.category = category;
        this.customPrompt = customPrompt;
        this.bySwipe = bySwipe;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PhotoGeneratedEvent(this.viewModel, this.latency, this.serverLatencyMs, this.category, this.customPrompt, this.bySwipe, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PhotoGeneratedEvent) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PhotoViewModel viewModel = this.viewModel;
        PhotoIdentityStore identityStore = viewModel.preferenceStore;
        // The new count is the stored value plus one, e.g. 4 becomes 5. apply() writes to disk in
        // the background but updates the in-memory SharedPreferences immediately.
        long photoCount = identityStore.getPhotoCount() + 1;
        SharedPreferences preferences = identityStore.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("photoCount", photoCount);
        editor.apply();
        FirebaseRemoteConfig remoteConfig = identityStore.remoteConfig;
        // rateAppFlow is true only for the generation whose count equals the threshold and false
        // for every other one. With a threshold of 5, it turns true after the fifth photo and
        // false again after the sixth.
        Boolean isRateAppEnabled = Boolean.valueOf(photoCount == remoteConfig.getLong("generations_to_app_rate"));
        identityStore.rateAppFlow.setValue(isRateAppEnabled);
        MutableStateFlow<Boolean> inviteFlow = identityStore.inviteUnlockedFlow;
        // Unlike rate-app, the invite flag is sticky. It is ORed with its current value, so once
        // true it stays true.
        inviteFlow.setValue(inviteFlow.getValue() || photoCount == remoteConfig.getLong("generations_to_invite_friend"));
        PhotoIdentityStore preferenceStore = viewModel.preferenceStore;
        // Only a count of 1 emits TRUE. tryEmit does not suspend, and it returns false instead of
        // waiting if the flow cannot take the value.
        if (preferenceStore.getPhotoCount() == 1) {
            viewModel.eventFlow.tryEmit(Boolean.TRUE);
        }
        Logger logger = AndroidUtils.getLogger();
        StringBuilder builder = new StringBuilder("Performance: latency=");
        Ref.LongRef latency = this.latency;
        StringBuilder message = builder.append(latency.element).append("ms, server_latency=");
        logger.log("MainViewModel", message.append(this.serverLatencyMs).append("ms").toString());
        Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
        // Latencies are sent as seconds in floats, e.g. 2350 ms becomes 2.35. latency.element is
        // read again here, after being logged above.
        Map map = MapsKt.mapOf(new Pair("category_name", this.category), new Pair("photo_number", new Long(preferenceStore.getPhotoCount())), new Pair("custom_prompt", this.customPrompt), new Pair("by_swipe", this.bySwipe), new Pair("latency", new Float(latency.element / 1000f)), new Pair("server_latency", new Float(this.serverLatencyMs / 1000f)));
        viewModel.amplitude.track("photo_generated", map, null);
        return Unit.INSTANCE;
    }
}
