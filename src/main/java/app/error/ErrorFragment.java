/*
 * A non-cancelable dialog with a transparent window that shows the fragment_error layout as an
 * error screen. onCreateView sets the dialog flags before the superclass inflates the layout.
 * onViewCreated then shows the retry button only when the "withRetry" argument is true, attaches
 * its click handler, and copies the optional "title" and "message" string arguments into the
 * content views. Unlike ErrorDialog it does not request FEATURE_NO_TITLE. The binding is made by
 * FragmentErrorBindingAdapter.bindFunction on the root that requireView returns.
 */
package app.error;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ai.garrolia.app.databinding.ErrorContentBinding;
import ai.garrolia.app.databinding.FragmentErrorBinding;

import app.core.IndexedLambda;
import app.prompt.OwnerLambda;
import app.prompt.ViewModelInitializers;
import app.util.AndroidUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ErrorFragment extends DialogFragment {


    /**
     * Built on first read and without locking, so it belongs to a single thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializers(this, null, new OwnerLambda(1, this), null, null, 1));
    /**
     * requireView throws IllegalStateException when the fragment has no view, so the binding can
     * be read only once the view exists, as it does in onViewCreated.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, FragmentErrorBindingAdapter.bindFunction, Fragment::requireView);

    public ErrorFragment() {
        super(ai.garrolia.app.R.layout.fragment_error);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back press and outside touches do not dismiss the dialog.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog backgroundDialog = getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                // Only the layout's own drawing shows, because the theme's window background is
                // cleared.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty property = properties[0];
        FragmentErrorBinding errorBinding = (FragmentErrorBinding) this.binding.getValue(this, property);
        // A null binding or null content leaves the view untouched and skips all the setup below.
        if (errorBinding != null) {
            ErrorContentBinding content = errorBinding.content;
            if (content != null) {
                View retryButton = content.retryButton;
                Intrinsics.checkNotNull(retryButton);
                // requireArguments throws when no arguments
                // were set, even though title and message below are optional. A missing withRetry
                // key reads as false and hides the button.
                retryButton.setVisibility(!requireArguments().getBoolean("withRetry") ? View.GONE : View.VISIBLE);
                // The handler is attached whether the button is shown or hidden.
                AndroidUtils.setDebouncedClickListener(retryButton, new IndexedLambda(this, 1));
                BaseBundle args = getArguments();
                if (args != null) {
                    // A missing title or message key yields null and keeps the text the layout
                    // already has.
                    String title = args.getString("title");
                    if (title != null) {
                        TextView titleView = content.title;
                        Intrinsics.checkNotNullExpressionValue(titleView, "title");
                        titleView.setText(title);
                    }
                    String message = args.getString("message");
                    if (message != null) {
                        TextView messageView = content.message;
                        Intrinsics.checkNotNullExpressionValue(messageView, "message");
                        messageView.setText(message);
                    }
                }
            }
        }
    }

    /**
     * Index 0 is the KProperty passed to the binding delegate's getValue.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(ErrorFragment.class, "binding", "getBinding()Lai/garrolia/app/databinding/FragmentErrorBinding;", 0)};

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
