/*
 * Dialog fragment that shows an invite message with one phrase highlighted and reports the user's
 * choice through a view model's event flow. The constructor sets up a lazy view model and a
 * view-binding delegate. onCreateView adjusts the window before the layout is inflated.
 * onViewCreated reads the binding, styles the message and attaches debounced DialogClickListener
 * instances, so the ok button emits true and the close button emits false. Companion builds new
 * instances.
 */
package app.invite;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ai.garrolia.app.R;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.LazyKt;
import kotlin.Lazy;

import ai.garrolia.app.databinding.DialogInviteFriendBinding;

import kotlin.properties.ReadOnlyProperty;

import androidx.fragment.app.DialogFragment;

import app.prompt.OwnerLambda;
import app.prompt.ViewBinder;
import app.prompt.ViewModelInitializers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.text.TypefaceSpan;

import app.util.AndroidUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class InviteFriendDialog extends DialogFragment {
    /**
     * Created on the first getValue call, from the constructor's initializer.
     */
    public final Lazy viewModel;
    public final ViewBindingProperty bindingProperty;

    /**
     * Holds the one property reference that is passed as the key to the binding delegate's
     * getValue.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(InviteFriendDialog.class, "viewBindings", "getViewBindings()Lai/garrolia/app/databinding/DialogInviteFriendBinding;", 0)
    };

    public static final Companion Companion = new Companion();

    public InviteFriendDialog() {
        // Passing the layout id lets the base onCreateView inflate this layout itself.
        super(R.layout.dialog_invite_friend);
        // NONE mode does no locking, so the first access must come from a single thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializers(this, null, new OwnerLambda(4, this), null, null, 4));
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Window features must be requested before
                // content is set, so this must run before super.onCreateView inflates the layout.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        // The base class inflates the layout given to the constructor.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final int getTheme() {
        // A dialog theme without an action bar and with a minimum width.
        return android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty[] properties = InviteFriendDialog.delegatedProperties;
        KProperty bindingProperty = properties[0];
        ReadOnlyProperty bindingDelegate = this.bindingProperty;
        // The binding is read once here, and the later styling lines read the same delegate again
        // to get the root view's context.
        DialogInviteFriendBinding binding = (DialogInviteFriendBinding) bindingDelegate.getValue(this, bindingProperty);
        TextView messageTextView = binding.messageText;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(this.getString(R.string.get_10_free_tokens));
        String highlightText = this.getString(R.string.ten_free);
        Intrinsics.checkNotNullExpressionValue(highlightText, "getString(...)");
        // Highlight the free-token phrase inside the message with a bold font and accent color
        int startIndex = StringsKt.indexOf(spannableString, highlightText, 0, false);
        // If the message does not contain the phrase, the message is shown with no styling.
        if (startIndex >= 0) {
            // The end is exclusive: a phrase starting at 4 with length 7 gives endIndex 11,
            // covering indices 4 to 10.
            int endIndex = highlightText.length() + startIndex;
            Typeface customFont = ResourcesCompat.getFont(((DialogInviteFriendBinding) bindingDelegate.getValue(this, properties[0])).root.getContext(), R.font.inter_black);
            // getFont can return null, in which case only the colour span is applied.
            if (customFont != null) {
                // Exclusive at both ends, so text typed at either edge is not styled.
                spannableString.setSpan(new TypefaceSpan(customFont), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // This span is applied whether or not the font loaded.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(((DialogInviteFriendBinding) bindingDelegate.getValue(this, properties[0])).root.getContext(), R.color.fluorescent_yellow)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        messageTextView.setText(spannableString);
        Button okButton = binding.okButton;
        Intrinsics.checkNotNullExpressionValue(okButton, "okButton");
        // Variant 0 makes the ok button emit true.
        AndroidUtils.setDebouncedClickListener(okButton, new DialogClickListener(this, 0));
        ImageView closeButton = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
        // Variant 1 makes the close button emit false.
        AndroidUtils.setDebouncedClickListener(closeButton, new DialogClickListener(this, 1));
    }

    /** The main screen's factory of this dialog (DialogActionReference kind 0). */
    public static final class Companion {
        public final InviteFriendDialog instance() {
            return new InviteFriendDialog();
        }
    }
}
