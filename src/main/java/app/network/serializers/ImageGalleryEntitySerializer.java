/*
 * Converts a gallery entry to and from a two-element structure: a required url string and a
 * reaction string that may be null. A single static descriptor backs the shared instance.
 * childSerializers, the decode switch and the descriptor all use index 0 for url and 1 for
 * reaction. Decoding collects the two values and a presence mask and hands them to the entity
 * constructor; encoding is left to the entity itself.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.ImageGalleryEntity;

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

public final class ImageGalleryEntitySerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block so that the descriptor gets a non-null owner.
     */
    public static final ImageGalleryEntitySerializer INSTANCE = new ImageGalleryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.ImageGalleryEntity", INSTANCE, 2);
        pluginGeneratedDescriptor.addElement("url", false);
        // reaction is marked non-optional like url, even though its value may be null.
        pluginGeneratedDescriptor.addElement("reaction", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is nullable to match the nullable decode of reaction below.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ImageGalleryEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        composite.decodeSequentially();
        boolean decoding = true;
        String url = null;
        String reaction = null;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Loops until -1. The two elements may arrive in either order, and any index other
            // than 0, 1 or -1 throws.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    url = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // Accepts an explicit null; the reaction read so far is passed as the previous
                    // value.
                    reaction = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reaction);
                    // With url and reaction both read the mask is 3; with only url it is 1.
                    seenMask |= 2;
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
        return new ImageGalleryEntity(seenMask, url, reaction, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageGalleryEntity target = (ImageGalleryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = ImageGalleryEntitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // The entity writes url and reaction through the encoder opened above, and endStructure
        // closes it.
        ImageGalleryEntity.write$Self$api(target, output, descriptor);

        output.endStructure(descriptor);
    }
}
