// Stand-in name: `coroutines.FlowUtilsKt` is an invented name of kotlinx.coroutines' flow operators
// (kotlinx.coroutines.flow.FlowKt); each member hands on to the real one.
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtilsKt {
    private FlowUtilsKt() {
    }

    /** launchIn(flow, scope) */
    public static <T> Job launchIn(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** onEach(flow, action) */
    public static <T> Flow<T> onEach(Flow<? extends T> flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    /** flowOf(value) */
    public static <T> Flow<T> toFlow(T value) {
        return FlowKt.flowOf(value);
    }
}
