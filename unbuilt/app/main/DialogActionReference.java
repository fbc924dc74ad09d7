/*
 * Function0 whose behaviour depends on kind. Kind 0 builds and returns a new DialogInviteFriend;
 * every other kind runs notifyDialog against the bound receiver b and returns Unit. The
 * constructor gives the superclass a receiver class, a function name and a JVM signature chosen
 * from kind, so each instance describes one bound function. The receiver passed in must suit kind,
 * because invoke and notifyDialog cast b without checking.
 */
package app.main;

import inviteFriendDialog.DialogInviteFriend;
import inviteFriendDialog.InviteFriendCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionReference extends ye.i_2 implements Function0 {
    // Selects which bound function this reference stands for
    public final int kind;

    public DialogActionReference(Object obj, int i) {
        // Kinds 1 and 2 name updateEnabledCallbacks, 3 names refresh, and 4 and 5 name invalidate.
        // Kind 0, or any other value, names instance on InviteFriendCompanion.
        super(0, obj, i == 1 || i == 2 ? androidx.activity.h0_2.class : i == 3 || i == 4 || i == 5 ? z2.s1_2.class : InviteFriendCompanion.class, i == 1 || i == 2 ? "updateEnabledCallbacks" : i == 3 ? "refresh" : i == 4 || i == 5 ? "invalidate" : "instance", i == 1 || i == 2 ? "updateEnabledCallbacks()V" : i == 3 ? "refresh()V" : i == 4 || i == 5 ? "invalidate()V" : "instance()Lai/garrolia/app/presentation/inviteFriendDialog/DialogInviteFriend;");
        this.kind = i;
    }

    public final void notifyDialog() {
        // Kinds 1 and 2 call d() on b, kind 3 passes TRUE to b's d.a, and kind 4 and every higher
        // kind pass FALSE.
        switch (this.kind) {
            case 1:
                androidx.activity.h0_2 onBackPressedCallback = (androidx.activity.h0_2) this.b;
                onBackPressedCallback.d();
                return;
            case 2:
                androidx.activity.h0_2 onBackPressedCallback2 = (androidx.activity.h0_2) this.b;
                onBackPressedCallback2.d();
                return;
            case 3:
                ((z2.s1_2) this.b).d.a(Boolean.TRUE);
                return;
            case 4:
                ((z2.s1_2) this.b).d.a(Boolean.FALSE);
                return;
            default:
                ((z2.s1_2) this.b).d.a(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                InviteFriendCompanion companion = (InviteFriendCompanion) this.b;
                // Calling getClass throws NullPointerException when b is null, before the dialog
                // is built.
                companion.getClass();
                return new DialogInviteFriend();
            case 1:
                notifyDialog();
                return unit;
            case 2:
                notifyDialog();
                return unit;
            case 3:
                notifyDialog();
                return unit;
            case 4:
                notifyDialog();
                return unit;
            default:
                notifyDialog();
                return unit;
        }
    }
}
