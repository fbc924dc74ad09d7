/*
 * Writes each emitted String into MainFragment's titleText.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class TitleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public Object value;

    public TitleCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TitleCollector titleCollector = new TitleCollector(this.fragment, continuation);
        // Each emission gets its own instance holding that title.
        titleCollector.value = value;
        return titleCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body never suspends, so invoke runs it at once and returns Unit.
        TitleCollector titleCollector = (TitleCollector) create((String) value, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        titleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String title = (String) this.value;
        KProperty[] kPropertyArr = MainFragment.delegatedProperties;
        // Runs in the collecting coroutine's context. A null title makes TextView show empty text.
        this.fragment.getBinding().titleText.setText(title);
        return Unit.INSTANCE;
    }
}
