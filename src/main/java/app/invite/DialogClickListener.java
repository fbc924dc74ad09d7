/*
 * Turns a click on the invite dialog into a Boolean sent on the dialog view model's events flow:
 * variant 0 sends true, any other variant sends false. invoke runs handleClick in both branches
 * and returns Unit, so the dialog can pass this object as a no-argument Kotlin function.
 */
package app.invite;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogClickListener extends Lambda implements Function0 {
    // 0 handles the ok button, any other value the close button
    public final int variant;
    public final InviteFriendDialog fragment;

    public DialogClickListener(InviteFriendDialog fragment, int variant) {
        // Zero is the arity of the function, matching Function0's no-argument invoke.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                handleClick();
                return Unit.INSTANCE;
            default:
                handleClick();
                return Unit.INSTANCE;
        }
    }

    public final void handleClick() {
        int variant = this.variant;
        InviteFriendDialog fragment = this.fragment;
        switch (variant) {
            case 0:
                ((InviteFriendViewModel) fragment.viewModel.getValue()).events.tryEmit(Boolean.TRUE);
                return;
            default:
                ((InviteFriendViewModel) fragment.viewModel.getValue()).events.tryEmit(Boolean.FALSE);
                return;
        }
    }
}
