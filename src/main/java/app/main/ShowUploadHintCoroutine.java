package app.main;

import ai.garrolia.app.R;

import kotlin.coroutines.Continuation;
import app.util.AndroidUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Runs when the upload hint is requested. The Boolean it receives is ignored.
 */
public final class ShowUploadHintCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment presenter;

    public ShowUploadHintCoroutine(MainFragment mainFragment2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mainFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowUploadHintCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowUploadHintCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(response);
        MainFragment mainFragment = this.presenter;
        // The toast comes first, then a simulated tap on the upload button. This starts the same
        // path a real tap would.
        AndroidUtils.showToast(mainFragment, R.string.please_upload_a_photo);
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        mainFragment.getBinding().takePhoto.performClick();
        return Unit.INSTANCE;
    }
}
