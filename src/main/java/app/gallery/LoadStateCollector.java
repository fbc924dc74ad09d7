package app.gallery;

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
    public Object loadStates;
    public final FragmentImageGalleryPageBinding fragment;

    public LoadStateCollector(final FragmentImageGalleryPageBinding fragment, final Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final LoadStateCollector loadStateCollector = new LoadStateCollector(this.fragment, completion);
        // Each emission gets a fresh collector that holds the emitted value in loadStates for
        // invokeSuspend.
        loadStateCollector.loadStates = value;
        return loadStateCollector;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // obj must be a CombinedLoadStates; any other value fails the cast.
        return ((LoadStateCollector) create((CombinedLoadStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) this.loadStates;
        LoadStates source = combinedLoadStates.getSource();
        LoadState loadState = source.getAppend();
        // Error precedence is source append, then combined append, then combined refresh, then
        // source refresh; only the first error found is kept.
        LoadState.Error loadStateError = loadState instanceof LoadState.Error ? (LoadState.Error) loadState : null;
        LoadState loadState3 = combinedLoadStates.getRefresh();
        LoadState loadState2 = combinedLoadStates.getAppend();
        // The first error found among the load states is shown.
        if (loadStateError == null) {
            LoadState.Error loadStateError2 = loadState2 instanceof LoadState.Error ? (LoadState.Error) loadState2 : null;
            if (loadStateError2 == null) {
                LoadState.Error loadStateError3 = loadState3 instanceof LoadState.Error ? (LoadState.Error) loadState3 : null;
                loadStateError = loadStateError3 == null ? source.getRefresh() instanceof LoadState.Error ? (LoadState.Error) source.getRefresh() : null : loadStateError3;
            } else {
                loadStateError = loadStateError2;
            }
        }

        FragmentImageGalleryPageBinding fragmentImageGalleryPageBinding = this.fragment;
        // Text is set only when there is an error; without one the old text stays, but the view is
        // hidden below.
        if (loadStateError != null) {
            fragmentImageGalleryPageBinding.errorText.setText(loadStateError.getError().getMessage());
        }
        LottieAnimationView lottieAnimationView = fragmentImageGalleryPageBinding.initialProgress;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "initialProgress");
        // 0 is View.VISIBLE and 8 is View.GONE; the Lottie spinner follows combined a and the
        // linear bar follows combined c.
        lottieAnimationView.setVisibility(loadState3 instanceof LoadState.Loading ? 0 : 8);
        LinearProgressIndicator linearProgressIndicator = fragmentImageGalleryPageBinding.appendProgress;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "appendProgress");
        linearProgressIndicator.setVisibility(loadState2 instanceof LoadState.Loading ? 0 : 8);
        TextView textView = fragmentImageGalleryPageBinding.errorText;
        Intrinsics.checkNotNullExpressionValue(textView, "errorText");
        textView.setVisibility(loadStateError != null ? 0 : 8);
        return Unit.INSTANCE;
    }
}
