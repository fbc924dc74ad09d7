/*
 * Coroutine body that, on each invocation, shows a toast asking the user to upload a photo, then
 * clicks the fragment's take-photo view in code so that view's click handling runs as if tapped.
 * The Boolean argument is cast but not kept, so its value does not change what happens.
 */
package app.main;

import ai.garrolia.app.R;

import kotlin.coroutines.Continuation;
import app.util.AndroidUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ShowUploadHintCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public ShowUploadHintCoroutine(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowUploadHintCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowUploadHintCoroutine) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainFragment mainFragment = this.fragment;
        AndroidUtils.showToast(mainFragment, R.string.please_upload_a_photo);
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        // performClick calls the view's registered click listener synchronously. Its boolean
        // result, which says whether a listener ran, is ignored.
        mainFragment.getBinding().takePhoto.performClick();
        return Unit.INSTANCE;
    }
}
