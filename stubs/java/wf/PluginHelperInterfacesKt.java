// Stand-in name: `wf.PluginHelperInterfacesKt` is the obfuscated name of kotlinx.serialization's
// PluginHelperInterfacesKt; each member hands on to the real one.
package wf;

import kotlinx.serialization.KSerializer;

public final class PluginHelperInterfacesKt {
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private PluginHelperInterfacesKt() {
    }
}
