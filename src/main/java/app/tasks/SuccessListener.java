package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Both entry points pass their argument straight to one callback. attachCompleter returns the callback's result,
 * while onSuccess discards it.
 */
public final class SuccessListener implements OnSuccessListener, CallbackToFutureAdapter.Resolver {
    public final Function1 callback;

    public SuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return this.callback.invoke(completer);
    }

    @Override
    public void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
