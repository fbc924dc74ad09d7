// Stand-in name: `wf.IntSerializer` is the obfuscated name of kotlinx.serialization's IntSerializer;
// `INSTANCE` hands on the real one.
package wf;

public final class IntSerializer {
    public static final kotlinx.serialization.internal.IntSerializer INSTANCE = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private IntSerializer() {
    }
}
