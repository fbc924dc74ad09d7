/*
 * Converts image traits to and from a structure of four strings, eye_color, gender, hair_color and
 * skin_color, each of which may be null. The identity image serializer calls this shared instance
 * through its INSTANCE field and uses it as the nested serializer for identity_traits. Decoding
 * gathers each element into a local and sets its bit in a mask before building the entity.
 * Encoding opens the structure and lets the entity write itself.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.ImageTraitsEntity;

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

public final class ImageTraitsEntitySerializer implements GeneratedSerializer {
    /**
     * Set before the static block, whose descriptor takes INSTANCE as its owner; the identity
     * image serializer also refers to it directly.
     */
    public static final ImageTraitsEntitySerializer INSTANCE = new ImageTraitsEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Four elements, all marked non-optional with false even though each value may be null.
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.ImageTraitsEntity", INSTANCE, 4);
        pluginGeneratedDescriptor.addElement("eye_color", false);
        pluginGeneratedDescriptor.addElement("gender", false);
        pluginGeneratedDescriptor.addElement("hair_color", false);
        pluginGeneratedDescriptor.addElement("skin_color", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer is wrapped as nullable in all four slots, which matches the
        // nullable decodes below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ImageTraitsEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        composite.decodeSequentially();
        boolean decoding = true;
        String eyeColor = null;
        String gender = null;
        String hairColor = null;
        String skinColor = null;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Indices 0 to 3 follow descriptor order. -1 ends the loop, and any other index
            // throws.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // Each trait accepts an explicit null; the value read so far is passed as the
                    // previous value.
                    eyeColor = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, eyeColor);
                    seenMask |= 1;
                    break;
                case 1:
                    gender = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, gender);
                    seenMask |= 2;
                    break;
                case 2:
                    hairColor = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, hairColor);
                    seenMask |= 4;
                    break;
                case 3:
                    skinColor = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, skinColor);
                    // Bit i marks element i. eye_color and skin_color alone give 1 | 8 = 9, and
                    // all four give 15.
                    seenMask |= 8;
                    break;
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // Traits that never arrived stay null and their bits stay clear; the trailing null fills
        // the constructor's last parameter.
        return new ImageTraitsEntity(seenMask, eyeColor, gender, hairColor, skinColor, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageTraitsEntity target = (ImageTraitsEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = ImageTraitsEntitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // The entity writes the four traits through this encoder.
        ImageTraitsEntity.write$Self$api(target, output, descriptor);

        output.endStructure(descriptor);
    }
}
