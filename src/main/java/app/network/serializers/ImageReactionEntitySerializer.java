/*
 * Reads and writes an image reaction as a structure of three required strings: user_id, image_id
 * and reaction. The shared instance's static descriptor fixes the element order, and
 * childSerializers and the decode switch follow the same indices 0 to 2. Decoded values and a
 * presence mask go to the entity constructor. When encoding, the entity writes its own elements
 * between beginStructure and endStructure.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.ImageReactionEntity;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ImageReactionEntitySerializer implements GeneratedSerializer {
    /**
     * Must be set before the static block, which passes it to the descriptor.
     */
    public static final ImageReactionEntitySerializer INSTANCE = new ImageReactionEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 3 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.ImageReactionEntity", INSTANCE, 3);
        pluginGeneratedDescriptor.addElement("user_id", false);
        pluginGeneratedDescriptor.addElement("image_id", false);
        pluginGeneratedDescriptor.addElement("reaction", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One non-nullable string serializer is reused for all three elements, which matches the
        // decodeStringElement calls.
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ImageReactionEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        composite.decodeSequentially();
        boolean decoding = true;
        String userId = null;
        String imageId = null;
        String reaction = null;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Returns the next element index in whatever order the input holds, or -1 at the end.
            // Any other value throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    userId = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    imageId = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // reaction is a plain string here, unlike the nullable reaction in the gallery
                    // serializer, so null can't be decoded into it.
                    reaction = composite.decodeStringElement(descriptor, 2);
                    // Reading all three gives 1 | 2 | 4 = 7. A missing image_id gives 5 and leaves
                    // imageId null.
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
        return new ImageReactionEntity(seenMask, userId, imageId, reaction, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageReactionEntity target = (ImageReactionEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = ImageReactionEntitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // The entity decides how its three strings are written through this encoder.
        ImageReactionEntity.write$Self$api(target, output, descriptor);

        output.endStructure(descriptor);
    }
}
