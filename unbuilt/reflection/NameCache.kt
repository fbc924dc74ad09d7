/*
 * Memoizes each KClass's JVM binary name in a process-wide concurrent map.
 */
package reflection

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

val cache = ConcurrentHashMap<KClass<*>, String>();
val KClass<*>.jvmName
    get() = cache[this] ?: java.name.also { cache[this] = it }
