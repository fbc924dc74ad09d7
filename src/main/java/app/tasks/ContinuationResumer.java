/*
 * Resumes a coroutine continuation from a callback, with the behaviour chosen by kind. Kind 0
 * forwards a Boolean, but only while the continuation is active. Every other kind takes a
 * Throwable, ignores it and resumes with Unit.
 */
package app.tasks;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContinuationResumer extends Lambda implements Function1 {

    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuation, int kind) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        CancellableContinuation continuation = this.continuation;
        switch (this.kind) {
            case 0:
                // The argument must be a Boolean. Anything else fails the cast, and null fails the
                // unboxing.
                boolean value = ((Boolean) argument).booleanValue();
                // The value is dropped when isActive() is false, so no resume happens in that case.
                if (continuation.isActive()) {
                    continuation.resumeWith(Boolean.valueOf(value));
                }
                return unit;
            case 1:
                // The cast rejects a non-Throwable argument, but the error itself is never passed
                // on. The continuation gets Unit, and this path has no isActive check.
                Throwable error = (Throwable) argument;

                // kind is already 1 here, so the first branch runs, and both branches resume with
                // Unit.
                switch (this.kind) {
                    case 1:
                        continuation.resumeWith(unit);
                        break;
                    default:
                        continuation.resumeWith(unit);
                        break;
                }

                return unit;

            // Kinds other than 0 and 1 behave exactly like kind 1.
            default:
                Throwable cause = (Throwable) argument;
                switch (this.kind) {
                    case 1:
                        continuation.resumeWith(unit);
                        break;
                    default:
                        continuation.resumeWith(unit);
                        break;
                }
                return unit;
        }
    }
}
