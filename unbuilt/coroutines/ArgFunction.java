/*
 * Implements a single two-argument function whose behavior is chosen by kind. Kind 0 returns the
 * first argument. Kind 1 passes the first argument to Guard.check and returns null. Every other
 * kind returns the first argument as StateArrays. Three shared instances cover kinds 0, 1 and 2.
 */
package coroutines;

import app.core.Guard;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArgFunction extends Lambda implements Function2 {
    /**
     * Shared instances; callers reuse these instead of constructing new ones.
     */
    public static final ArgFunction PASS_FIRST = new ArgFunction(0);
    public static final ArgFunction CONSUME = new ArgFunction(1);
    public static final ArgFunction PASS_STATE = new ArgFunction(2);

    public final int kind;

    public ArgFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                // Throws ClassCastException if arg2 is not a CoroutineContext.Element, even though
                // only arg1 is returned.
                return passFirst(arg1, (CoroutineContext.Element) arg2);
            case 1:
                return consume(arg1, arg2);
            default:
                // Any kind other than 0 or 1 lands here, and arg1 must be a StateArrays or the
                // cast throws.
                return tickResult((StateArrays) arg1, (CoroutineContext.Element) arg2);
        }
    }

    static Object passFirst(Object it, CoroutineContext.Element element) {
        return it;
    }

    private static Object consume(Object result, Object element) {
        Guard.check(result);
        // The cast still throws ClassCastException when element is not a CoroutineContext.Element.
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
        return null;
    }

    private static StateArrays tickResult(StateArrays existing, CoroutineContext.Element element) {
        return existing;
    }
}
