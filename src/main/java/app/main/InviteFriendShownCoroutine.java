/*
 * Coroutine body that shows the invite-friend dialog through the fragment, then writes
 * inviteFriendShown=true into the fragment's shared preferences. create does not keep the incoming
 * Boolean, so every invocation shows the dialog and writes the flag, whatever the value. The write
 * uses apply, which updates the in-memory preferences at once and persists them in the background
 * without blocking this coroutine.
 */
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

public final class InviteFriendShownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public InviteFriendShownCoroutine(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InviteFriendShownCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast still requires a Boolean even though the body never reads it.
        return ((InviteFriendShownCoroutine) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The factory builds a new InviteFriendDialog each time it is invoked.
        kotlin.jvm.functions.Function0<InviteFriendDialog> dialogFactory = InviteFriendDialog.Companion::instance;
        MainFragment mainFragment = this.fragment;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        mainFragment.showDialog("DialogInviteFriend.TAG", dialogFactory);
        SharedPreferences preferences = mainFragment.getStorage().preferences;
        // Fails fast if the storage exposes no preferences object, before any edit is attempted.
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        // This runs after showDialog returns, so the flag is written on every invocation that
        // reaches this point.
        editor.putBoolean("inviteFriendShown", true);
        editor.apply();
        return Unit.INSTANCE;
    }
}
