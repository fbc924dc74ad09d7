package app.main;

import kotlin.coroutines.Continuation;
import app.util.AndroidUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Receives a Boolean. The dialog is always dismissed, and the referral link is shared only when
 * the value is true.
 */
public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean show;
    public final MainFragment presenter;

    public ToggleFlagCoroutine(MainFragment mainFragment2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleFlagCoroutine coroutineSingletons = new ToggleFlagCoroutine(this.presenter, continuation);
        coroutineSingletons.show = ((Boolean) obj).booleanValue();
        return coroutineSingletons;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleFlagCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(response);
        boolean shouldNavigate = this.show;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.presenter;
        // Dismissing happens first, so the dialog is gone on both the true and false paths.
        mainFragment.dismissDialog();
        if (shouldNavigate) {
            AndroidUtils.shareReferralLink(mainFragment, mainFragment.getStorage().getInviteLink());
        }
        return Unit.INSTANCE;
    }
}
