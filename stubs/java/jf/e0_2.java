// Stand-in name: `jf.e0_2` is the obfuscated facade through which the decompiled serializers reach
// kotlinx.serialization's `nullable` serializer (BuiltinSerializersKt.getNullable); it hands on to it.
package jf;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class e0_2 {
    private e0_2() {
    }

    public static <T> KSerializer<T> l0(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
