/*
 * Finds Throwable.addSuppressed(Throwable) by reflection once, when the class initializes, and
 * keeps it in addSuppressedMethod for later calls. Scanning getMethods() covers the public
 * methods, including inherited ones.
 */
package app.compat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class Suppressed {

    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int suppressedIndex = 0;
        int index = 0;
        Method addSuppressed;
        while (true) {
            // Reset at the start of each pass so that, if the scan runs off the end,
            // addSuppressedMethod ends up null rather than holding the last method examined.
            addSuppressed = null;
            Object parameterType = null;
            if (index >= length) {
                break;
            }
            addSuppressed = methods[index];
            if (Intrinsics.areEqual(addSuppressed.getName(), "addSuppressed")) {
                Class[] parameterTypes = addSuppressed.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Only a one-parameter overload whose parameter is exactly Throwable matches; any
                // other shape leaves parameterType null, and the scan goes on.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            index++;
        }

        addSuppressedMethod = addSuppressed;

        // Looks up getSuppressed; the result is not kept
        int count = methods.length;
        for (; suppressedIndex < count && !Intrinsics.areEqual(methods[suppressedIndex].getName(), "getSuppressed"); suppressedIndex++) {}
    }
}
