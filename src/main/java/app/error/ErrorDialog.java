/*
 * Shows an error, held in the arguments as a parcelable under "errType", in a dialog that back
 * press and outside touches cannot dismiss. onCreateView sets up the dialog window first: it makes
 * the dialog non-cancelable, clears the background and removes the title bar. The superclass then
 * inflates the layout given to the constructor. onViewCreated fills the message, title, icon and
 * action button from that error. getErrorMessage reads the bundle again on each call and throws
 * when the entry is missing or of another type. The view model is built only when the lazy is
 * first read.
 */
package app.error;

import ai.garrolia.app.data.models.ErrorMessage;
import ai.garrolia.app.data.models.ErrorType;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import ai.garrolia.app.databinding.DialogIdentifyHandlingErrorBinding;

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

public final class ErrorDialog extends DialogFragment {
    public final Lazy viewModel;
    public final ViewBindingProperty viewBindings;

    public ErrorDialog() {
        super(ai.garrolia.app.R.layout.dialog_identify_handling_error);
        // NONE mode skips locking, so this lazy must be read from one thread only, such as the
        // main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializers(this, null, new OwnerLambda(2, this), null, null, 2));
        // The binding is resolved through properties[0] when it is read in onViewCreated.
        this.viewBindings = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Neither back press nor a touch outside dismisses the dialog.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog backgroundDialog = getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the inflated layout's own drawing show
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog titleDialog = getDialog();
        if (titleDialog != null) {
            Window titleWindow = titleDialog.getWindow();
            if (titleWindow != null) {
                // requestFeature must run before the window gets its
                // content, so it stays ahead of super.onCreateView.
                titleWindow.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogIdentifyHandlingErrorBinding binding = (DialogIdentifyHandlingErrorBinding) this.viewBindings.getValue(this, properties[0]);
        binding.message.setText(getErrorMessage().getMessage());
        String title = getErrorMessage().getTitle();
        binding.title.setText(title);
        binding.icon.setImageResource(getErrorMessage().getErrorType().getIcon());
        // A type whose icon id is 0 hides the view so it takes no space; any other id shows it.
        binding.icon.setVisibility(getErrorMessage().getErrorType().getIcon() == 0 ? View.GONE : View.VISIBLE);
        // NOT_ENOUGH_ENERGY gets the get_more_tokens label, and every other type gets the platform
        // OK string.
        int buttonText = getErrorMessage().getErrorType() == ErrorType.NOT_ENOUGH_ENERGY ? ai.garrolia.app.R.string.get_more_tokens : android.R.string.ok;
        binding.actionButton.setText(buttonText);
        AndroidUtils.setDebouncedClickListener(binding.actionButton, new IndexedLambda(this, 2));
    }

    @Override
    public final int getTheme() {
        // The dialog is built with this Material theme, which has no action bar and a minimum
        // width.
        return android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth;
    }

    public final ErrorMessage getErrorMessage() {
        Bundle arguments = this.requireArguments();
        Object errorMessage;
        // From API 34 the typed BundleCompat lookup is used. Below it, the untyped getParcelable
        // result is kept only if it is an ErrorMessage, so an entry of the wrong type becomes
        // null.
        if (Build.VERSION.SDK_INT >= 34) {
            errorMessage = BundleCompat.getParcelable(arguments, "errType", ErrorMessage.class);
        } else {
            errorMessage = arguments.getParcelable("errType");
            if (!ErrorMessage.class.isInstance(errorMessage)) {
                errorMessage = null;
            }
        }
        // requireArguments throws IllegalStateException when no bundle was set, and a null at this
        // point throws NullPointerException.
        Intrinsics.checkNotNull(errorMessage);
        return (ErrorMessage) errorMessage;
    }

    public static final KProperty[] properties = {new PropertyReference1Impl(ErrorDialog.class, "viewBindings", "getViewBindings()Lai/garrolia/app/databinding/DialogIdentifyHandlingErrorBinding;", 0)};

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
