package app.prompt;

import ai.garrolia.app.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.DialogCustomPromptBinding;
import app.dialog.CustomPromptDialogCompanion;
import app.util.AndroidUtils;

import ke.h_2;

import s2.p_2;

import ye.n_2;
import ye.u_2;

public final class CustomPromptDialogFragment extends p_2 {
    public static final ff.f_2[] $$delegatedProperties;
    public static final CustomPromptDialogCompanion Companion;
    public final ke.g_2 viewModel$delegate;
    public final s3.d_2 bindings$delegate;

    static {
        n_2 bindingsProperty = new n_2(CustomPromptDialogFragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/DialogCustomPromptBinding;");
        u_2.a.getClass();
        // getBindings reads index 0, so bindings must stay the first entry.
        $$delegatedProperties = new ff.f_2[]{bindingsProperty};
        Companion = new CustomPromptDialogCompanion();
    }

    public CustomPromptDialogFragment() {
        super(R.layout.dialog_custom_prompt);
        // Id 0 resolves PromptViewModel through the store owner returned by OwnerProducer(0,
        // this). With no extras producer, the fragment's default extras are used.
        this.viewModel$delegate = yd.e_2.N(h_2.NONE, new ViewModelInitializers(this, null, new OwnerProducer(0, this), null, null, 0));
        // Id 0 yields DialogCustomPromptBinding, which must match the dialog_custom_prompt layout
        // passed above.
        this.bindings$delegate = j8.h_2.z(this, new ViewBinder(0));
    }

    public final DialogCustomPromptBinding getBindings() {
        return (DialogCustomPromptBinding) this.bindings$delegate.a(this, $$delegatedProperties[0]);
    }

    @Override
    public final int Y() {
        return R.style.DialogStyle;
    }

    @Override
    public final void G() {
        this.K = true;
        getBindings().c.requestFocus();
    }

    // Shows the dialog at the bottom of the screen over a dimmed background.
    @Override
    public final Dialog Z(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.Z(savedInstanceState);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // 80 is the value of Gravity.BOTTOM.
            window.setGravity(80);
            window.setDimAmount(0.7f);
        }
        return onCreateDialog;
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {
        yd.e_2.l(view, "view");
        Button button = getBindings().b;
        yd.e_2.k(button, "close");
        AndroidUtils.setOnClick(button, new PromptClickHandler(this, 0));
        // An absent "prompt" argument leaves the field empty.
        getBindings().c.setText(P().getString("prompt", ""));
        TextView textView = getBindings().c;
        yd.e_2.k(textView, "customPromptEditText");
        textView.addTextChangedListener(new PromptTextWatcher(this, 0));
        Button button2 = getBindings().d;
        yd.e_2.k(button2, "generate");
        AndroidUtils.setOnClick(button2, new PromptClickHandler(this, 1));
    }
}
