/*
 * Maps an image generation entity to a six-element structure. user_id and identity_image_id are
 * required strings; prompt, category, gender and skin_color are strings that may be null. One
 * shared instance holds a static descriptor. deserialize walks the elements the decoder reports,
 * stores each in a local and sets its bit in a mask, then builds the entity from the locals and
 * the mask. serialize opens the structure, lets the entity write its own elements and closes it.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.GenerateImageEntity;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class GenerateImageEntitySerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, because the descriptor is built with INSTANCE as its
     * owner.
     */
    public static final GenerateImageEntitySerializer INSTANCE = new GenerateImageEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Six elements are declared, and every one is marked non-optional with false, including
        // the four whose values may be null.
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.GenerateImageEntity", INSTANCE, 6);
        pluginGeneratedDescriptor.addElement("user_id", false);
        pluginGeneratedDescriptor.addElement("identity_image_id", false);
        pluginGeneratedDescriptor.addElement("prompt", false);
        pluginGeneratedDescriptor.addElement("category", false);
        pluginGeneratedDescriptor.addElement("gender", false);
        pluginGeneratedDescriptor.addElement("skin_color", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Must follow descriptor order. user_id and identity_image_id come first, then prompt,
        // category, gender and skin_color, each wrapped by the same BuiltinSerializersKt.getNullable call.
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = GenerateImageEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        composite.decodeSequentially();
        boolean decoding = true;
        String userId = null;
        String identityImageId = null;
        String prompt = null;
        String category = null;
        String gender = null;
        String skinColor = null;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Returns -1 once the structure is finished. Indices 0 to 5 follow descriptor order,
            // and anything else throws.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The two identifiers are read with decodeStringElement, so they can't be
                    // decoded as null.
                    userId = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    identityImageId = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The nullable decode accepts an explicit null as well as a string; the prompt
                    // read so far is passed as the previous value.
                    prompt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, prompt);
                    seenMask |= 4;
                    break;
                case 3:
                    category = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, category);
                    seenMask |= 8;
                    break;
                case 4:
                    gender = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, gender);
                    seenMask |= 16;
                    break;
                case 5:
                    skinColor = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, skinColor);
                    // Bit i stands for element i. Reading only user_id, identity_image_id and
                    // prompt gives 1 | 2 | 4 = 7, while all six give 63.
                    seenMask |= 32;
                    break;
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // Locals for elements that never arrived stay null. The constructor receives the mask
        // alongside them, and the trailing null fills its last parameter.
        return new GenerateImageEntity(seenMask, userId, identityImageId, prompt, category, gender, skinColor, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenerateImageEntity target = (GenerateImageEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = GenerateImageEntitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Element order and null handling on output are left to the entity, which writes through
        // the encoder opened above.
        GenerateImageEntity.write$Self$api(target, output, descriptor);

        output.endStructure(descriptor);
    }
}
