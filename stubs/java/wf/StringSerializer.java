// Stand-in name: `wf.StringSerializer` is the obfuscated name of kotlinx.serialization's StringSerializer;
// `INSTANCE` hands on the real one.
package wf;

public final class StringSerializer {
    public static final kotlinx.serialization.internal.StringSerializer INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringSerializer() {
    }
}
