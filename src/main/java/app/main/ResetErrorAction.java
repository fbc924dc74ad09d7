/*
 * Clears the current photo in the view model's preference store, then emits HideError on its
 * action flow. When EventCollector handles that action, the main screen shows its photo list again
 * and dismisses the current dialog. The photo is cleared first, so by the time the action is
 * emitted there is no current photo.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoViewModel viewModel;

    public ResetErrorAction(PhotoViewModel photoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = photoViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored. Each run needs only the view model.
        return new ResetErrorAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetErrorAction) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PhotoViewModel viewModel = this.viewModel;
        viewModel.preferenceStore.currentPhotoFlow.setValue(null);
        // tryEmit does not suspend. If the flow cannot take the action right away, it returns
        // false and the action is not delivered.
        viewModel.actionFlow.tryEmit(HideError.instance);
        return Unit.INSTANCE;
    }
}
