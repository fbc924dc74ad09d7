package coroutines;

import jf.z1_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Per-element values and elements captured for a coroutine context.
 */
public final class StateArrays {
    public final z1_2[] frames;

    public final Object[] values;

    /**
     * Both arrays get length size; the context argument is not stored.
     */
    public StateArrays(CoroutineContext context, int size) {
        this.values = new Object[size];
        this.frames = new z1_2[size];
    }
}
