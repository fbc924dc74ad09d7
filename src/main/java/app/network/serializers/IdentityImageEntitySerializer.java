/*
 * Reads and writes an identity image as a three-element structure. identity_image_id and
 * identity_image_url are required strings, and identity_traits is a nested traits structure that
 * may be null. Both childSerializers and deserialize delegate the nested value to the traits
 * serializer's shared instance, so traits are read with that serializer's own descriptor and
 * rules. The decode loop collects elements into locals and a presence mask before building the
 * entity. Encoding is handed to the entity between beginStructure and endStructure.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.IdentityImageEntity;
import ai.garrolia.app.network.entity.ImageTraitsEntity;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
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
import kotlinx.serialization.internal.StringSerializer;

public final class IdentityImageEntitySerializer implements GeneratedSerializer {
    /**
     * Assigned ahead of the static block, which needs it as the descriptor's owner.
     */
    public static final IdentityImageEntitySerializer INSTANCE = new IdentityImageEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.IdentityImageEntity", INSTANCE, 3);
        pluginGeneratedDescriptor.addElement("identity_image_id", false);
        pluginGeneratedDescriptor.addElement("identity_image_url", false);
        pluginGeneratedDescriptor.addElement("identity_traits", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 wraps the traits serializer as nullable so identity_traits can hold null; slots 0
        // and 1 are plain strings.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ImageTraitsEntitySerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = IdentityImageEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        composite.decodeSequentially();
        boolean decoding = true;
        String identityImageId = null;
        String identityImageUrl = null;
        ImageTraitsEntity identityTraits = null;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Indices follow the descriptor: 0 is the id, 1 the url, 2 the traits and -1 the end
            // of the structure. Any other index throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    identityImageId = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    identityImageUrl = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // Decodes a whole nested traits structure, or null; the traits read so far are
                    // passed as the previous value.
                    identityTraits = (ImageTraitsEntity) composite.decodeNullableSerializableElement(descriptor, 2, ImageTraitsEntitySerializer.INSTANCE, identityTraits);
                    // With all three elements read the mask is 1 | 2 | 4 = 7. If identity_traits
                    // is absent the mask is 3 and identityTraits stays null.
                    seenMask |= 4;
                    break;
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // The trailing null fills the constructor's last parameter.
        return new IdentityImageEntity(seenMask, identityImageId, identityImageUrl, identityTraits, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IdentityImageEntity target = (IdentityImageEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = IdentityImageEntitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // The entity writes its elements, including the nested traits, through this encoder.
        IdentityImageEntity.write$Self$api(target, output, descriptor);

        output.endStructure(descriptor);
    }
}
