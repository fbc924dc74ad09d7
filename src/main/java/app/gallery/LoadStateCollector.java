/*
 * Suspend lambda applied to each CombinedLoadStates that the gallery adapter emits, rendering it
 * onto a page binding. It picks at most one error to show, shows the Lottie spinner while refresh
 * is loading and the linear bar while append is loading, and shows the error text only when an
 * error was found. create makes a fresh instance holding the emission, and invoke runs its
 * invokeSuspend once.
 */
package app.gallery;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ai.garrolia.app.databinding.FragmentImageGalleryPageBinding;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collector function for load state.
 */
public final class LoadStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, one emission per instance; invokeSuspend reads it back as
     * CombinedLoadStates.
     */
    public Object loadStates;
    public final FragmentImageGalleryPageBinding binding;

    public LoadStateCollector(final FragmentImageGalleryPageBinding binding, final Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // invoke runs this copy rather than the instance passed to onEach, so that instance holds
        // no per-emission state.
        final LoadStateCollector loadStateCollector = new LoadStateCollector(this.binding, completion);
        loadStateCollector.loadStates = value;
        return loadStateCollector;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        // value must be a CombinedLoadStates; any other value fails the cast.
        return ((LoadStateCollector) create((CombinedLoadStates) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the body has no suspension points, so it finishes
        // within this single call.
        ResultKt.throwOnFailure(result);
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) this.loadStates;
        LoadStates source = combinedLoadStates.getSource();
        LoadState sourceAppend = source.getAppend();
        // Error precedence is source append, then combined append, then combined refresh, then
        // source refresh; only the first error found is kept.
        LoadState.Error error = sourceAppend instanceof LoadState.Error ? (LoadState.Error) sourceAppend : null;
        LoadState refresh = combinedLoadStates.getRefresh();
        LoadState append = combinedLoadStates.getAppend();
        // The first error found among the load states is shown.
        if (error == null) {
            LoadState.Error appendError = append instanceof LoadState.Error ? (LoadState.Error) append : null;
            if (appendError == null) {
                LoadState.Error refreshError = refresh instanceof LoadState.Error ? (LoadState.Error) refresh : null;
                // Example: with both appends not in error, combined refresh Error(r1) and source
                // refresh Error(r2), r1 is shown.
                error = refreshError == null ? source.getRefresh() instanceof LoadState.Error ? (LoadState.Error) source.getRefresh() : null : refreshError;
            } else {
                error = appendError;
            }
        }

        FragmentImageGalleryPageBinding binding = this.binding;
        if (error != null) {
            // When no error is found, the old message stays in the view, hidden by the visibility
            // set below.
            binding.errorText.setText(error.getError().getMessage());
        }
        LottieAnimationView lottieAnimationView = binding.initialProgress;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "initialProgress");
        // The Lottie spinner follows the combined refresh state and the linear bar the combined
        // append state.
        lottieAnimationView.setVisibility(refresh instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        LinearProgressIndicator linearProgressIndicator = binding.appendProgress;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "appendProgress");
        linearProgressIndicator.setVisibility(append instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        TextView textView = binding.errorText;
        Intrinsics.checkNotNullExpressionValue(textView, "errorText");
        textView.setVisibility(error != null ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
