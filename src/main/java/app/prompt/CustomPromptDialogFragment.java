/*
 * A bottom-anchored dialog with an editable prompt field and close and generate buttons. The
 * DialogFragment constructor supplies the dialog_custom_prompt layout, the views are reached
 * through getBindings, and a PromptViewModel is resolved lazily through ViewModelInitializers id
 * 0. onViewCreated fills the field from the "prompt" argument and attaches the debounced click
 * handlers and a text watcher. onResume puts focus back in the field.
 */
package app.prompt;

import ai.garrolia.app.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ai.garrolia.app.databinding.DialogCustomPromptBinding;
import app.util.AndroidUtils;

import androidx.fragment.app.DialogFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class CustomPromptDialogFragment extends DialogFragment {
    /**
     * Holds the KProperty for bindings that getBindings passes to the delegate's getValue; index 0
     * is its only entry.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * The Koin lookup in ViewModelInitializers runs on the first read of this Lazy, and the result
     * is cached after that. With LazyThreadSafetyMode.NONE there is no locking, so that first read
     * must come from a single thread.
     */
    public final Lazy viewModel;
    public final ViewBindingProperty bindingProperty;

    static {
        PropertyReference1Impl bindingsProperty = new PropertyReference1Impl(CustomPromptDialogFragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/DialogCustomPromptBinding;", 0);
        delegatedProperties = new KProperty[]{bindingsProperty};
        Companion = new Companion();
    }

    public CustomPromptDialogFragment() {
        super(R.layout.dialog_custom_prompt);
        // Id 0 resolves PromptViewModel through the store owner returned by OwnerLambda(0,
        // this). With no extras producer, the fragment's default extras are used.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializers(this, null, new OwnerLambda(0, this), null, null, 0));
        // ViewBinder(0) builds DialogCustomPromptBinding, which matches the layout passed to
        // super.
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(0));
    }

    /**
     * The delegate's binder calls requireView, so call this only while the view exists, as
     * onViewCreated and onResume do.
     */
    public final DialogCustomPromptBinding getBindings() {
        return (DialogCustomPromptBinding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final int getTheme() {
        return R.style.DialogStyle;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so focus returns to the text field each time the dialog comes
        // back to the foreground.
        getBindings().customPromptEditText.requestFocus();
    }

    // Shows the dialog at the bottom of the screen over a dimmed background.
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(0.7f);
        }
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button close = getBindings().close;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        AndroidUtils.setDebouncedClickListener(close, new PromptClickHandler(this, 0));
        // requireArguments throws if the fragment has no arguments bundle, and a bundle without
        // "prompt" leaves the field empty. The text is set before the watcher is attached, so this
        // first fill does not reach PromptTextWatcher.
        getBindings().customPromptEditText.setText(requireArguments().getString("prompt", ""));
        TextView promptField = getBindings().customPromptEditText;
        Intrinsics.checkNotNullExpressionValue(promptField, "customPromptEditText");
        promptField.addTextChangedListener(new PromptTextWatcher(this, 0));
        Button generate = getBindings().generate;
        Intrinsics.checkNotNullExpressionValue(generate, "generate");
        AndroidUtils.setDebouncedClickListener(generate, new PromptClickHandler(this, 1));
    }

    public static final class Companion {
    }
}
