package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Shows the latest title string emitted by the view model.
 */
public final class TitleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public Object value;

    public TitleCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TitleCollector titleCollector = new TitleCollector(this.fragment, continuation);
        titleCollector.value = obj;
        return titleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleCollector titleCollector = (TitleCollector) create((String) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        titleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        // Each emission overwrites the previous title; a null string is passed to setText as is.
        this.fragment.getBinding().titleText.setText(str);
        return Unit.INSTANCE;
    }
}
