/*
 * Renders the category ResultState into MainFragment's category list. Success shows the predefined
 * prompts, replaces the adapter items and re-selects the item whose name matches the view model's
 * current category with the listener detached. ErrorState hides the prompt area, and LoadingState
 * empties the list.
 */
package app.main;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.state.ErrorState;
import app.state.LoadingState;
import app.state.ResultState;
import app.state.Success;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.ISelectionListener;
import com.mikepenz.fastadapter.select.SelectExtension;
import com.mikepenz.fastadapter.select.SelectExtensionKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PromptStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public Object value;

    public PromptStateCollector(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PromptStateCollector promptStateCollector = new PromptStateCollector(this.fragment, continuation);
        // Each emission gets its own instance holding that state.
        promptStateCollector.value = value;
        return promptStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body never suspends, so invoke runs it straight through and returns Unit.
        PromptStateCollector promptStateCollector = (PromptStateCollector) create((ResultState) value, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        promptStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ResultState state = (ResultState) this.value;
        boolean isSuccess = state instanceof Success;
        MainFragment mainFragment = this.fragment;
        if (isSuccess) {
            KProperty[] properties = MainFragment.delegatedProperties;
            View predefinedPrompts = mainFragment.getBinding().predefinedPrompts;
            Intrinsics.checkNotNullExpressionValue(predefinedPrompts, "predefinedPrompts");
            predefinedPrompts.setVisibility(View.VISIBLE);
            Success successState = (Success) state;
            // The new items replace the old list wholesale, and the adapter is then told the whole
            // data set changed.
            mainFragment.categoryItems.setNewList((List) successState.data, false);
            FastAdapter fastAdapter = mainFragment.categoryAdapter;
            fastAdapter.notifyAdapterDataSetChanged();

            // Detach the listener so the programmatic selection below does not trigger it
            ISelectionListener selectionListener = SelectExtensionKt.getSelectExtension(fastAdapter).getSelectionListener();
            SelectExtensionKt.getSelectExtension(fastAdapter).setSelectionListener(null);
            SelectExtension selectionExtension = SelectExtensionKt.getSelectExtension(fastAdapter);
            // Linear search for the current category name. For example, with items [Anime, Random,
            // Retro] and category "Random", i ends at 1. No match, including a null category after
            // a prompt update, leaves i at -1.
            Iterator it = ((List) successState.data).iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (Intrinsics.areEqual(((CategoryItem) it.next()).category.name, mainFragment.getViewModel().categoryFlowHolder.getValue())) {
                    break;
                }
                i++;
            }
            selectionExtension.select(i);
            // The saved listener is put back, so later user taps are reported again.
            SelectExtensionKt.getSelectExtension(fastAdapter).setSelectionListener(selectionListener);
        } else if (state instanceof ErrorState) {
            KProperty[] properties2 = MainFragment.delegatedProperties;
            View predefinedPrompts = mainFragment.getBinding().predefinedPrompts;
            Intrinsics.checkNotNullExpressionValue(predefinedPrompts, "predefinedPrompts");
            // GONE, so the hidden list gives up its layout space.
            predefinedPrompts.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
            // Loading empties the list but leaves predefinedPrompts' visibility as it was.
            mainFragment.categoryItems.clear();
            mainFragment.categoryAdapter.notifyAdapterDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
