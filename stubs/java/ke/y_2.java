// Stand-in name: `ke.y_2` is the obfuscated name of Kotlin's Unit; `a` hands on Unit.INSTANCE.
package ke;

import kotlin.Unit;

public final class y_2 {
    public static final Unit a = Unit.INSTANCE;

    private y_2() {
    }
}
