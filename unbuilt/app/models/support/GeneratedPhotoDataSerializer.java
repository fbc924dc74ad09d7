package app.models.support;

import ai.garrolia.app.data.models.GeneratedPhotoData;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import wf.b0_2;
import wf.k1_2;
import wf.w0_2;
import wf.y0_2;

/**
 * Single shared serializer for GeneratedPhotoData. The order of names in the descriptor fixes the
 * element indices that c decodes.
 */
public final class GeneratedPhotoDataSerializer implements b0_2 {
    public static final GeneratedPhotoDataSerializer instance;
    public static final y0_2 descriptor;

    static {
        GeneratedPhotoDataSerializer generatedPhotoDataSerializer = new GeneratedPhotoDataSerializer();
        instance = generatedPhotoDataSerializer;
        // The count 6 must match the six names added below. Their order gives indices 0 to 5.
        y0_2 desc = new y0_2("ai.garrolia.app.data.models.GeneratedPhotoData", generatedPhotoDataSerializer, 6);
        desc.m("fileName", false);
        desc.m("fileNameWithWatermark", false);
        desc.m("prompt", false);
        desc.m("category", false);
        desc.m("serverFilename", false);
        // liked is the only element registered with true. If it never arrives, it stays false.
        desc.m("liked", true);
        descriptor = desc;
    }

    @Override
    public uf.g_2 a() {
        return descriptor;
    }

    @Override
    public tf.b_2[] b() {
        k1_2 stringSerializer = k1_2.a;
        // This order must match the descriptor indices: two plain strings, three wrapped strings,
        // then liked.
        return new tf.b_2[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), wf.g_2.a};
    }

    @Override
    public Object c(vf.c_2 decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        y0_2 desc = descriptor;
        vf.a_2 composite = decoder.a(desc);
        String fileName = null;
        composite.o();
        String fileNameWithWatermark = null;
        String prompt = null;
        String category = null;
        String serverFilename = null;
        boolean liked = false;
        // One bit per element that was read
        int seen = 0;
        // Example: reading fileName, prompt and liked sets seen to 1 | 4 | 32 = 37.
        boolean reading = true;
        while (reading) {
            index = composite.f(desc);
            switch (index) {
                // Index -1 ends the loop. Elements may arrive in any order, and some may not
                // arrive at all.
                case -1:
                    reading = false;
                    break;
                case 0:
                    fileName = composite.x(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    fileNameWithWatermark = composite.x(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    prompt = (String) composite.p(desc, 2, k1_2.a, prompt);
                    seen |= 4;
                    break;
                case 3:
                    category = (String) composite.p(desc, 3, k1_2.a, category);
                    seen |= 8;
                    break;
                case 4:
                    serverFilename = (String) composite.p(desc, 4, k1_2.a, serverFilename);
                    seen |= 16;
                    break;
                case 5:
                    liked = composite.w(desc, 5);
                    seen |= 32;
                    break;
                // Any index outside 0 to 5 stops decoding with an exception.
                default:
                    throw new tf.j_2(index);
            }
        }
        // The composite is closed only after index -1 has been seen.
        composite.b(desc);
        // seen is passed along with the values. Fields that were never read arrive as null, or
        // false for liked.
        return new GeneratedPhotoData(seen, fileName, fileNameWithWatermark, prompt, category, serverFilename, liked, null);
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
        GeneratedPhotoData.write$Self$photify_1_2_1_prod_release((GeneratedPhotoData) value, composite, desc);
        composite.b(desc);
    }
}
