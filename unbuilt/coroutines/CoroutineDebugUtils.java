/*
 * Does all of its work in a static initializer that runs once when the class loads. It sets
 * INITIAL_STATE to 0 and builds a stack frame named after h8.a_2 using the file name and line of
 * the initializer's own top frame. It then resolves two canonical class names, replacing any
 * lookup failure with a fixed literal.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugUtils {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        // The new Exception's top frame is this initializer, which supplies the file name and line
        // number below.
        Throwable marker = new Exception();
        String boundaryName = h8.a_2.class.getSimpleName();
        StackTraceElement topFrame = marker.getStackTrace()[0];
        // Artificial coroutine boundary frame; the instance itself is discarded
        new StackTraceElement("_COROUTINE.".concat(boundaryName), "_", topFrame.getFileName(), topFrame.getLineNumber());
        Object baseContinuationName;
        // Any Throwable from the lookup becomes a Result failure value, so the variable holds
        // either the name String or that failure object.
        try {
            baseContinuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable error) {
            baseContinuationName = ResultKt.createFailure(error);
        }
        // Falls back to the known class name when the lookup failed
        String baseContinuationClassName = (String) (ke.k_2.a(baseContinuationName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object recoveryName;
        try {
            // Uses the same lookup and fallback pattern as above, but with a different fallback
            // literal.
            recoveryName = CoroutineDebugUtils.class.getCanonicalName();
        } catch (Throwable error) {
            recoveryName = ResultKt.createFailure(error);
        }
        String recoveryClassName = (String) (ke.k_2.a(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
