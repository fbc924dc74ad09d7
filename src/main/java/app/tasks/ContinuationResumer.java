package app.tasks;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 resumes with a boolean. Every other kind resumes with unit and ignores the Throwable it
 * receives.
 */
public final class ContinuationResumer extends Lambda implements Function1 {

    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuationImpl, int i) {
        super(1);
        this.kind = i;
        this.continuation = continuationImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CancellableContinuation cancellableContinuation = this.continuation;
        switch (this.kind) {
            case 0:
                boolean value = ((Boolean) obj).booleanValue();
                // The value is dropped when a() is false, so no resume happens in that case.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(Boolean.valueOf(value));
                }
                return unit;
            case 1:
                Throwable e = (Throwable) obj;

                // Whatever Throwable arrives, the continuation is resumed with unit, not with the
                // error. The same holds in the default branch.
                switch (this.kind) {
                    case 1:
                        cancellableContinuation.resumeWith(unit);
                        break;
                    default:
                        cancellableContinuation.resumeWith(unit);
                        break;
                }

                return unit;

            default:
                Throwable e2 = (Throwable) obj;
                switch (this.kind) {
                    case 1:
                        cancellableContinuation.resumeWith(unit);
                        break;
                    default:
                        cancellableContinuation.resumeWith(unit);
                        break;
                }
                return unit;
        }
    }
}
