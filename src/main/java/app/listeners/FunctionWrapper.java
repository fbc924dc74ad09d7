/*
 * Adapts a Play task failure to a Kotlin callback. onFailure ignores both the exception and kind,
 * so every failure reports FALSE.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

/**
 * Failure listener of a Play task that reports to a callback: kind 0 (the in-app review flow) hands
 * it FALSE, as a cancel does.
 */
public final class FunctionWrapper implements OnFailureListener {
    public final Function1 callback;
    public final int kind;

    public FunctionWrapper(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // The callback always receives FALSE, whatever the value of kind.
        callback.invoke(Boolean.FALSE);
    }
}
