package app.main;

import android.content.SharedPreferences;

import app.invite.InviteFriendDialog;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Shows the invite-friend dialog and records that it was shown. The Boolean received is ignored.
 */
public final class InviteFriendShownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
        return ((InviteFriendShownCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(response);
        // The factory builds a new InviteFriendDialog each time it is invoked.
        kotlin.jvm.functions.Function0<InviteFriendDialog> function = InviteFriendDialog.Companion::instance;
        MainFragment mainFragment = this.presenter;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        mainFragment.showDialog("DialogInviteFriend.TAG", function);
        SharedPreferences preferences = mainFragment.getStorage().preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        // The flag is written after the dialog is requested. apply updates memory at once and
        // writes to disk asynchronously.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("inviteFriendShown", true);
        edit.apply();
        return Unit.INSTANCE;
    }
}
