// Stand-in name: `functions.ClickAction` is an invented name of Kotlin's Function0 in the decompiled sources.
package functions;

import kotlin.jvm.functions.Function0;

public interface ClickAction<R> extends Function0<R> {
}
