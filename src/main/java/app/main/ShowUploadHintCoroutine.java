package app.main;

import ai.garrolia.app.R;

import kotlin.coroutines.Continuation;
import app.util.AndroidUtils;

/**
 * Runs when the upload hint is requested. The Boolean it receives is ignored.
 */
public final class ShowUploadHintCoroutine extends qe.i_2 implements xe.p_2 {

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
        return ((ShowUploadHintCoroutine) create((Boolean) coroutineScope, (Continuation) continuation)).invokeSuspend(ke.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vc.w_2.h0(response);
        MainFragment mainFragment = this.presenter;
        // The toast comes first, then a simulated tap on the upload button. This starts the same
        // path a real tap would.
        AndroidUtils.showToast(mainFragment, R.string.please_upload_a_photo);
        ff.f_2[] kPropertyArr = MainFragment.delegatedProperties;
        mainFragment.getBinding().takePhoto.performClick();
        return ke.y_2.a;
    }
}
