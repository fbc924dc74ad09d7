/*
 * Holds the custom prompt dialog's views in public final fields, so dialog code reaches the close
 * button, the prompt field and the generate button without looking each one up by id.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/dialog_custom_prompt. */
public final class DialogCustomPromptBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button close;
    public final EditText customPromptEditText;
    public final Button generate;

    /**
     * Stores the views exactly as passed, with no null checks, so any view missing here only fails
     * when dialog code first touches that field.
     */
    public DialogCustomPromptBinding(ConstraintLayout rootView, Button close, EditText customPromptEditText, Button generate) {
        this.rootView = rootView;
        this.close = close;
        this.customPromptEditText = customPromptEditText;
        this.generate = generate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
