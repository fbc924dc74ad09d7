/*
 * Applies each emitted Boolean error flag to MainFragment's views: true shows errorViews and hides
 * photosList, and false does the reverse.
 */
package app.main;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ErrorVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public boolean visible;

    public ErrorVisibilityCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorVisibilityCollector errorVisibilityCollector = new ErrorVisibilityCollector(this.fragment, continuation);
        // Each emission gets a fresh instance carrying that emission's flag, so no state is
        // carried over between values.
        errorVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return errorVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body never suspends, so invoke runs it synchronously and always returns Unit.
        ErrorVisibilityCollector errorVisibilityCollector = (ErrorVisibilityCollector) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) completion);
        Object unit = Unit.INSTANCE;
        errorVisibilityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean visible = this.visible;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        MainFragment mainFragment = this.fragment;
        View errorViews = mainFragment.getBinding().errorViews;
        Intrinsics.checkNotNullExpressionValue(errorViews, "errorViews");
        // GONE, unlike the list's INVISIBLE below, lets the hidden error views give up their
        // layout space.
        errorViews.setVisibility(visible ? View.VISIBLE : View.GONE);
        View photosList = mainFragment.getBinding().photosList;
        Intrinsics.checkNotNullExpressionValue(photosList, "photosList");
        // INVISIBLE: the list keeps its layout space while the error shows, and VISIBLE shows
        // it again.
        photosList.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
