/*
 * A plain, non-dialog fragment that inflates the same fragment_error layout and manages only its
 * retry button. The button is visible when the "withRetry" argument is true and hidden otherwise,
 * and its click handler is attached either way. The binding comes from ViewBinder(2) and is read
 * through properties[0], and the view model is built lazily on first read.
 */
package app.error;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ai.garrolia.app.databinding.ErrorContentBinding;
import ai.garrolia.app.databinding.FragmentErrorBinding;

import app.core.IndexedLambda;
import app.prompt.OwnerLambda;
import app.prompt.ViewBinder;
import app.prompt.ViewModelInitializers;
import app.util.AndroidUtils;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ErrorRetryFragment extends Fragment {


    public static final KProperty[] properties = {new PropertyReference1Impl(ErrorRetryFragment.class, "viewBindings", "getViewBindings()Lai/garrolia/app/databinding/FragmentErrorBinding;", 0)};

    /**
     * NONE mode means no locking, so reads must stay on one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializers(this, null, new OwnerLambda(3, this), null, null, 3));
    public final ViewBindingProperty viewBindings = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(2));

    public ErrorRetryFragment() {
        super(ai.garrolia.app.R.layout.fragment_error);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unlike in ErrorFragment, the binding and content are used here without null checks.
        FragmentErrorBinding binding = ((FragmentErrorBinding) this.viewBindings.getValue(this, properties[0]));
        ErrorContentBinding content = binding.content;
        View retryButton = content.retryButton;
        Intrinsics.checkNotNull(retryButton);
        // requireArguments throws when no bundle was set, and a bundle without "withRetry" reads
        // false and hides the button.
        retryButton.setVisibility(!requireArguments().getBoolean("withRetry") ? View.GONE : View.VISIBLE);
        AndroidUtils.setDebouncedClickListener(retryButton, new IndexedLambda(this, 3));
    }

}
