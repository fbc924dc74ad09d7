package app.prompt;

import ai.garrolia.app.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ai.garrolia.app.databinding.DialogCustomPromptBinding;
import app.util.AndroidUtils;

import androidx.fragment.app.DialogFragment;

import ke.h_2;

import ye.n_2;
import ye.u_2;

public final class CustomPromptDialogFragment extends DialogFragment {
    public static final ff.f_2[] $$delegatedProperties;
    public static final Companion Companion;
    public final ke.g_2 viewModel$delegate;
    public final s3.d_2 bindings$delegate;

    static {
        n_2 bindingsProperty = new n_2(CustomPromptDialogFragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/DialogCustomPromptBinding;");
        u_2.a.getClass();
        // getBindings reads index 0, so bindings must stay the first entry.
        $$delegatedProperties = new ff.f_2[]{bindingsProperty};
        Companion = new Companion();
    }

    public CustomPromptDialogFragment() {
        super(R.layout.dialog_custom_prompt);
        // Id 0 resolves PromptViewModel through the store owner returned by OwnerLambda(0,
        // this). With no extras producer, the fragment's default extras are used.
        this.viewModel$delegate = yd.e_2.N(h_2.NONE, new ViewModelInitializers(this, null, new OwnerLambda(0, this), null, null, 0));
        // Id 0 yields DialogCustomPromptBinding, which must match the dialog_custom_prompt layout
        // passed above.
        this.bindings$delegate = j8.h_2.z(this, new ViewBinder(0));
    }

    public final DialogCustomPromptBinding getBindings() {
        return (DialogCustomPromptBinding) this.bindings$delegate.a(this, $$delegatedProperties[0]);
    }

    @Override
    public final int getTheme() {
        return R.style.DialogStyle;
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBindings().customPromptEditText.requestFocus();
    }

    // Shows the dialog at the bottom of the screen over a dimmed background.
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // 80 is the value of Gravity.BOTTOM.
            window.setGravity(80);
            window.setDimAmount(0.7f);
        }
        return onCreateDialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        yd.e_2.l(view, "view");
        Button button = getBindings().close;
        yd.e_2.k(button, "close");
        AndroidUtils.setDebouncedClickListener(button, new PromptClickHandler(this, 0));
        // An absent "prompt" argument leaves the field empty.
        getBindings().customPromptEditText.setText(requireArguments().getString("prompt", ""));
        TextView textView = getBindings().customPromptEditText;
        yd.e_2.k(textView, "customPromptEditText");
        textView.addTextChangedListener(new PromptTextWatcher(this, 0));
        Button button2 = getBindings().generate;
        yd.e_2.k(button2, "generate");
        AndroidUtils.setDebouncedClickListener(button2, new PromptClickHandler(this, 1));
    }

    public static final class Companion {
    }
}
