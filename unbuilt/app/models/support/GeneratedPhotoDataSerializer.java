/*
 * Converts GeneratedPhotoData to and from kotlinx.serialization formats. Six named elements
 * describe its shape: two required file-name strings, three nullable strings and an optional liked
 * flag. deserialize reads elements in whatever order the decoder reports, records each one in a
 * bitmask and passes the mask and values to the model's constructor. serialize hands the writing
 * to the model's own write method between beginStructure and endStructure.
 */
package app.models.support;

import ai.garrolia.app.data.models.GeneratedPhotoData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Single shared serializer for GeneratedPhotoData. The order of names in the descriptor fixes the
 * element indices that deserialize decodes.
 */
public final class GeneratedPhotoDataSerializer implements GeneratedSerializer {
    public static final GeneratedPhotoDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GeneratedPhotoDataSerializer generatedPhotoDataSerializer = new GeneratedPhotoDataSerializer();
        instance = generatedPhotoDataSerializer;
        // The true on "liked" marks it as the only element the input may omit; the other five are
        // declared required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ai.garrolia.app.data.models.GeneratedPhotoData", generatedPhotoDataSerializer, 6);
        desc.addElement("fileName", false);
        desc.addElement("fileNameWithWatermark", false);
        desc.addElement("prompt", false);
        desc.addElement("category", false);
        desc.addElement("serverFilename", false);
        desc.addElement("liked", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions must line up with the descriptor's element indices: 0 and 1 are non-null
        // strings, 2 to 4 are nullable strings, and 5 is a boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Every element read goes through this composite decoder, which must be closed with
        // endStructure once reading ends.
        CompositeDecoder composite = decoder.beginStructure(desc);
        String fileName = null;
        composite.decodeSequentially();
        String fileNameWithWatermark = null;
        String prompt = null;
        String category = null;
        String serverFilename = null;
        boolean liked = false;
        // One bit per element that was read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder reports the index of the next element present; -1 means no more elements
            // remain, and any index above 5 throws UnknownFieldException.
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    fileName = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    fileNameWithWatermark = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed in as the previous value, so a repeated key can
                    // be merged or replaced by the decoder.
                    prompt = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, prompt);
                    seen |= 4;
                    break;
                case 3:
                    category = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, category);
                    seen |= 8;
                    break;
                case 4:
                    serverFilename = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, serverFilename);
                    seen |= 16;
                    break;
                case 5:
                    // Without a liked key, liked stays false and bit 32 stays clear.
                    liked = composite.decodeBooleanElement(desc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // For input with only fileName, fileNameWithWatermark and liked, seen is 1|2|32 = 35, and
        // the fields that were not read stay null.
        return new GeneratedPhotoData(seen, fileName, fileNameWithWatermark, prompt, category, serverFilename, liked, null);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The model writes its own fields into the already-open structure; endStructure must
        // follow to close it.
        GeneratedPhotoData.write$Self$photify_1_2_1_prod_release((GeneratedPhotoData) value, composite, desc);
        composite.endStructure(desc);
    }
}
