package app.main;

import android.content.SharedPreferences;

import app.invite.InviteFriendDialog;
import kotlin.coroutines.Continuation;

/**
 * Shows the invite-friend dialog and records that it was shown. The Boolean received is ignored.
 */
public final class InviteFriendShownCoroutine extends qe.i_2 implements xe.p_2 {

    public final MainFragment presenter;

    public InviteFriendShownCoroutine(MainFragment mainFragment2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InviteFriendShownCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InviteFriendShownCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(ke.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(response);
        // The factory builds a new InviteFriendDialog each time it is invoked.
        kotlin.jvm.functions.Function0<InviteFriendDialog> function = InviteFriendDialog.Companion::instance;
        MainFragment mainFragment = this.presenter;
        ff.f_2[] kPropertyArr = MainFragment.delegatedProperties;
        mainFragment.showDialog("DialogInviteFriend.TAG", function);
        SharedPreferences preferences = mainFragment.getStorage().preferences;
        yd.e_2.k(preferences, "preferences");
        // The flag is written after the dialog is requested. apply updates memory at once and
        // writes to disk asynchronously.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("inviteFriendShown", true);
        edit.apply();
        return ke.y_2.a;
    }
}
