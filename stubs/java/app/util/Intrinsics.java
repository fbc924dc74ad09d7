// Stand-in name: `app.util.Intrinsics` is how the decompiled sources name Kotlin's runtime checks
// (kotlin.jvm.internal.Intrinsics); each member hands on to the real one.
package app.util;

public final class Intrinsics extends yd.Intrinsics {
    private Intrinsics() {
    }
}
