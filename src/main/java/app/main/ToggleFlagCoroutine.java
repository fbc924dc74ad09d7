/*
 * Coroutine body that closes the fragment's current dialog and, when invoked with true, then
 * shares the invite link from the fragment's storage through AndroidUtils.shareReferralLink. With
 * false, only the dialog is dismissed. create unboxes the value into invite on a fresh instance,
 * which invoke runs immediately.
 */
package app.main;

import kotlin.coroutines.Continuation;
import app.util.AndroidUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean invite;
    public final MainFragment fragment;

    public ToggleFlagCoroutine(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ToggleFlagCoroutine coroutine = new ToggleFlagCoroutine(this.fragment, continuation);
        // Unboxing throws NullPointerException on null and ClassCastException on a value that is
        // not a Boolean.
        coroutine.invite = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ToggleFlagCoroutine) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean invite = this.invite;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.fragment;
        // Runs for both values, and always before the share starts.
        mainFragment.dismissDialog();
        if (invite) {
            // The link is read from storage at the moment of sharing, not when the coroutine is
            // created.
            AndroidUtils.shareReferralLink(mainFragment, mainFragment.getStorage().getInviteLink());
        }
        return Unit.INSTANCE;
    }
}
