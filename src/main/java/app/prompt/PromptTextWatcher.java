/*
 * Keeps the dialog's generate button in step with its prompt field: after each edit, the button's
 * enabled state is worked out again from the whole current text.
 */
package app.prompt;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

/** The custom prompt field's watcher (kind 0): generate is enabled only while a prompt is typed. */
public final class PromptTextWatcher implements TextWatcher {
    public final CustomPromptDialogFragment fragment;
    public final int kind;

    public PromptTextWatcher(CustomPromptDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Null or whitespace-only text such as "  " disables the button; any visible character
        // enables it.
        this.fragment.getBindings().generate.setEnabled(text != null && !StringsKt.isBlank(text));
    }
}
