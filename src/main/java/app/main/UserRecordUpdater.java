/*
 * After a successful HTTP response, decrements the availableTokens field of the user's document in
 * the Firestore users collection. The update is skipped when the response failed, the user is
 * premium, or the stored user id is null or blank. The update is fired without waiting for its
 * result.
 */
package app.main;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class UserRecordUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final PhotoViewModel viewModel;

    public UserRecordUpdater(PhotoViewModel photoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = photoViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UserRecordUpdater updater = new UserRecordUpdater(this.viewModel, continuation);
        updater.response = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a Retrofit Response, or the cast throws ClassCastException.
        return ((UserRecordUpdater) this.create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean successful = ((Response) this.response).isSuccessful();
        // This reduces to continuing only when isSuccessful() is true, meaning a status code from
        // 200 to 299.
        if (!(!successful ? true : false)) {
            PhotoViewModel viewModel = this.viewModel;
            if (!viewModel.preferenceStore.isPremium() && !viewModel.preferenceStore.isPremium()) {
                String userId = viewModel.preferenceStore.getUserId();
                if (userId != null) {
                    // A blank id such as "  " counts as absent, so no document path is built from
                    // it.
                    if (StringsKt.isBlank(userId)) {
                        userId = null;
                    }
                } else {
                    userId = null;
                }
                DocumentReference userDocument = null;
                if (userId != null) {
                    userDocument = viewModel.preferenceStore.firestore.collection("users").document(userId);
                }
                if (userDocument != null) {
                    // FieldValue.increment(-1) is applied on the server, so concurrent decrements
                    // are all counted. The returned Task is not awaited, so any failure goes
                    // unseen here.
                    userDocument.update("availableTokens", FieldValue.increment(-1L));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
