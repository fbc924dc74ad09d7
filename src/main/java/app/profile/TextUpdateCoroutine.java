/*
 * Suspend lambda handed to onEach. For each string profileFlow emits, create makes a new instance
 * holding that string, and invokeSuspend writes it into the balance TextView. invoke builds that
 * instance and runs invokeSuspend directly; the body never suspends, so it finishes within that
 * call.
 */
package app.profile;

import android.widget.TextView;

import androidx.annotation.NonNull;

import ai.garrolia.app.databinding.FragmentProfileBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TextUpdateCoroutine extends
        SuspendLambda implements
        Function2<Object, Object, Object> {

    /**
     * Set only on instances made by create; the instance the fragment constructs keeps null and
     * serves as a factory.
     */
    public Object text;
    public final ProfileFragment fragment;

    public TextUpdateCoroutine(ProfileFragment fragment,
                               Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Continuation create(Object value, @NonNull Continuation continuation) {
        TextUpdateCoroutine coroutine = new TextUpdateCoroutine(fragment, continuation);
        coroutine.text = value;

        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String text = (String) value;
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) completion;
        TextUpdateCoroutine coroutine = (TextUpdateCoroutine) create(text, continuation);

        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned, which holds because the body
        // never suspends.
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        String text = (String) this.text;

        FragmentProfileBinding binding = fragment.getBinding();
        // The binding is null once the view is gone, and the text update is then skipped.
        TextView textView = binding != null ? binding.balance : null;

        if (textView != null) {
            textView.setText(text);
        }

        return Unit.INSTANCE;
    }
}
