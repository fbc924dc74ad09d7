package app.gallery;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import databinding.GalleryPageBinding;

import ke.y_2;

import kotlin.coroutines.Continuation;

import xe.p_2;

import app.paging.r0_2;
import app.paging.s0_2;
import app.paging.u0_2;
import app.paging.v0_2;
import app.paging.w_2;

/**
 * Collector function for load state.
 */
public final class LoadStateCollector extends qe.i_2 implements p_2 {
    public Object loadStates;
    public final GalleryPageBinding fragment;

    public LoadStateCollector(final GalleryPageBinding fragment, final Continuation completion) {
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
        // obj must be a w_2; any other value fails the cast.
        return ((LoadStateCollector) create((w_2) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pe.a_2 coroutineSuspended = pe.a_2.COROUTINE_SUSPENDED;
        vc.w_2.h0(obj);
        w_2 combinedLoadStates = (w_2) this.loadStates;
        v0_2 source = combinedLoadStates.d;
        u0_2 loadState = source.c;
        // Error precedence is source.c, then combined c, then combined a, then source.a; only the
        // first r0_2 found is kept.
        r0_2 loadStateError = loadState instanceof r0_2 ? (r0_2) loadState : null;
        u0_2 loadState3 = combinedLoadStates.a;
        u0_2 loadState2 = combinedLoadStates.c;
        // The first error found among the load states is shown.
        if (loadStateError == null) {
            r0_2 loadStateError2 = loadState2 instanceof r0_2 ? (r0_2) loadState2 : null;
            if (loadStateError2 == null) {
                r0_2 loadStateError3 = loadState3 instanceof r0_2 ? (r0_2) loadState3 : null;
                loadStateError = loadStateError3 == null ? source.a instanceof r0_2 ? (r0_2) source.a : null : loadStateError3;
            } else {
                loadStateError = loadStateError2;
            }
        }

        GalleryPageBinding fragmentImageGalleryPageBinding = this.fragment;
        // Text is set only when there is an error; without one the old text stays, but the view is
        // hidden below.
        if (loadStateError != null) {
            fragmentImageGalleryPageBinding.errorText.setText(loadStateError.b.getMessage());
        }
        LottieAnimationView lottieAnimationView = fragmentImageGalleryPageBinding.initialProgress;
        yd.e_2.k(lottieAnimationView, "initialProgress");
        // 0 is View.VISIBLE and 8 is View.GONE; the Lottie spinner follows combined a and the
        // linear bar follows combined c.
        lottieAnimationView.setVisibility(loadState3 instanceof s0_2 ? 0 : 8);
        LinearProgressIndicator linearProgressIndicator = fragmentImageGalleryPageBinding.appendProgress;
        yd.e_2.k(linearProgressIndicator, "appendProgress");
        linearProgressIndicator.setVisibility(loadState2 instanceof s0_2 ? 0 : 8);
        TextView textView = fragmentImageGalleryPageBinding.errorText;
        yd.e_2.k(textView, "errorText");
        textView.setVisibility(loadStateError != null ? 0 : 8);
        return y_2.a;
    }
}
