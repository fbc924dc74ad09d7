/*
 * Runs the custom prompt dialog's button actions. The generate path reads the field's text at the
 * moment of the tap and sends it through the view model that the dialog shares with its activity.
 */
package app.prompt;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The custom prompt dialog's buttons: kind 0 closes it, kind 1 (generate) hands on the prompt. */
public final class PromptClickHandler extends Lambda implements Function0 {
    public final CustomPromptDialogFragment fragment;
    public final int kind;

    public PromptClickHandler(CustomPromptDialogFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CustomPromptDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.dismiss();
                break;
            default:
                // The typed prompt goes to the main screen through the activity's PromptViewModel;
                // a blank prompt keeps the dialog open.
                String prompt = fragment.getBindings().customPromptEditText.getText().toString();
                // isBlank counts whitespace only: "  " keeps the dialog open, while " cat " is
                // sent as typed, spaces included.
                if (StringsKt.isBlank(prompt)) {
                    break;
                }
                ((PromptViewModel) fragment.viewModel.getValue()).events.tryEmit(prompt);
                fragment.dismiss();
                break;
        }
        // Unit is returned on every path because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
