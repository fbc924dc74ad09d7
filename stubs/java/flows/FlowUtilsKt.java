// Stand-in name: `flows.FlowUtilsKt` is the R8-merged facade of kotlinx helpers that the decompiled
// sources call; each member hands on to the real library function.
package flows;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FlowUtilsKt {
    private FlowUtilsKt() {
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
