package app.models.support;

import ai.garrolia.app.data.models.PhotoIdentity;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import wf.b0_2;
import wf.k1_2;
import wf.w0_2;
import wf.y0_2;

/**
 * Single shared serializer for PhotoIdentity. The order of names in the descriptor fixes the
 * indices decoded in c.
 */
public final class PhotoIdentitySerializer implements b0_2 {
    public static final PhotoIdentitySerializer instance;
    public static final y0_2 descriptor;

    static {
        PhotoIdentitySerializer photoIdentitySerializer = new PhotoIdentitySerializer();
        instance = photoIdentitySerializer;
        // The count 4 must match the four names added below. Their order gives indices 0 to 3.
        y0_2 desc = new y0_2("ai.garrolia.app.data.models.PhotoIdentity", photoIdentitySerializer, 4);
        desc.m("url", false);
        desc.m("identityImageId", false);
        desc.m("gender", false);
        desc.m("skinTone", false);
        descriptor = desc;
    }

    @Override
    public uf.g_2 a() {
        return descriptor;
    }

    @Override
    public tf.b_2[] b() {
        k1_2 stringSerializer = k1_2.a;
        // This order must match the descriptor: url and identityImageId are plain strings, gender
        // and skinTone are wrapped.
        return new tf.b_2[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object c(vf.c_2 decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        y0_2 desc = descriptor;
        vf.a_2 composite = decoder.a(desc);
        composite.o();
        String url = null;
        String identityImageId = null;
        String gender = null;
        String skinTone = null;
        // One bit per element that was read
        int seen = 0;
        boolean reading = true;
        // Example: reading url and identityImageId only gives seen = 1 | 2 = 3. Reading all four
        // gives 15.
        while (reading) {
            index = composite.f(desc);
            if (index != -1) {
                if (index == 0) {
                    url = composite.x(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    identityImageId = composite.x(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    gender = (String) composite.p(desc, 2, k1_2.a, gender);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index outside 0 to 3 stops decoding with an exception.
                    throw new tf.j_2(index);
                } else {
                    skinTone = (String) composite.p(desc, 3, k1_2.a, skinTone);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        // The composite is closed only after index -1 has been seen.
        composite.b(desc);
        // Fields that were never read reach the constructor as null.
        return new PhotoIdentity(seen, url, identityImageId, gender, skinTone, null);
    }

    @Override
    public tf.b_2[] d() {
        return w0_2.b;
    }

    @Override
    public void e(vf.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        y0_2 desc = descriptor;
        vf.b_2 composite = encoder.a(desc);
        PhotoIdentity.write$Self$photify_1_2_1_prod_release((PhotoIdentity) value, composite, desc);
        composite.b(desc);
    }
}
