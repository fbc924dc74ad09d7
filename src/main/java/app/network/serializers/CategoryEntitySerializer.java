/*
 * Reads and writes a category as a two-element structure of required strings, name then icon_url.
 * The static descriptor, childSerializers and the decode switch all use the same index order, 0
 * for name and 1 for icon_url. Adding or moving an element therefore means changing all three
 * together. Encoding is handed to the entity between beginStructure and endStructure.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.CategoryEntity;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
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
import kotlinx.serialization.internal.StringSerializer;

public final class CategoryEntitySerializer implements GeneratedSerializer {
    /**
     * Must be initialised before the static block, because that block passes INSTANCE to the
     * descriptor.
     */
    public static final CategoryEntitySerializer INSTANCE = new CategoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.CategoryEntity", INSTANCE, 2);
        // A format such as JSON sees the serial names as keys, not the Java field names, so
        // icon_url is what the encoded data carries.
        pluginGeneratedDescriptor.addElement("name", false);
        pluginGeneratedDescriptor.addElement("icon_url", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both entries are plain, non-nullable string serializers, which matches the
        // decodeStringElement calls below.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CategoryEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        composite.decodeSequentially();
        boolean decoding = true;
        String name = null;
        String iconUrl = null;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Loops until the decoder returns -1. Elements can come in any order, and any other
            // index throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    name = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    iconUrl = composite.decodeStringElement(descriptor, 1);
                    // Bit 1 is worth 2, so with both elements read the mask is 1 | 2 = 3, and with
                    // only name it is 1.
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
        // Unread strings stay null here; the mask tells the constructor which of them were
        // actually present.
        return new CategoryEntity(seenMask, name, iconUrl, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CategoryEntity target = (CategoryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = CategoryEntitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // The entity writes its own elements against this descriptor, and endStructure must follow
        // on the same CompositeEncoder.
        CategoryEntity.write$Self$api(target, output, descriptor);

        output.endStructure(descriptor);
    }
}
