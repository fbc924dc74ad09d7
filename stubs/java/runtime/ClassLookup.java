// Stand-in name: `runtime.ClassLookup` is an invented name of Kotlin's Reflection.getOrCreateKotlinClass; it hands on to it.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassLookup {
    private ClassLookup() {
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
