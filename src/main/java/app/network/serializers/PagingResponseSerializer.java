/*
 * Reads and writes a page of results as a five-element structure. It holds an items list, whose
 * element type is set by the item serializer given at construction, and then the integers total,
 * page, size and pages. Unlike the other serializers here, each instance owns its own descriptor
 * and item serializer, so a separate instance is needed for each item type. The item serializer
 * feeds the list serializer in childSerializers and deserialize, is reported by
 * typeParametersSerializers and is passed on to the entity when encoding.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.PagingResponse;

import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class PagingResponseSerializer implements GeneratedSerializer {
    /**
     * Belongs to each instance and is built in the constructor with this instance as its owner.
     */
    public final PluginGeneratedSerialDescriptor descriptor;
    public final KSerializer itemSerializer;

    /**
     * itemSerializer is required, and a null is rejected before the descriptor is built.
     */
    public PagingResponseSerializer(KSerializer itemSerializer) {
        Intrinsics.checkNotNullParameter(itemSerializer, "typeSerial0");

        // Five elements, matching the five addElement calls; this instance is given as the
        // descriptor's owner.
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.PagingResponse", this, 5);
        pluginGeneratedDescriptor.addElement("items", false);
        pluginGeneratedDescriptor.addElement("total", false);
        pluginGeneratedDescriptor.addElement("page", false);
        pluginGeneratedDescriptor.addElement("size", false);
        pluginGeneratedDescriptor.addElement("pages", false);
        this.descriptor = pluginGeneratedDescriptor;
        this.itemSerializer = itemSerializer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 wraps the item serializer in a list serializer; indices 1 to 4 are plain ints in
        // descriptor order.
        return new KSerializer[]{
                new ArrayListSerializer(this.itemSerializer),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer itemSerializer = this.itemSerializer;

        composite.decodeSequentially();
        boolean decoding = true;
        List<Object> items = null;
        // The int locals start at 0, so an element that never arrives reaches the constructor as
        // 0, with its bit clear in the mask.
        int totalItems = 0;
        int currentPage = 0;
        int pageSize = 0;
        int totalPages = 0;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Returns indices 0 to 4 in input order, or -1 when the structure ends. Anything else
            // throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // A new ArrayListSerializer is created for each items element, from the same item serializer
                    // that childSerializers uses.
                    items = (List<Object>) composite.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(itemSerializer), items);
                    seenMask |= 1;
                    break;
                case 1:
                    // total, page, size and pages are read with decodeIntElement, so they can't be
                    // null.
                    totalItems = composite.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    currentPage = composite.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    pageSize = composite.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    totalPages = composite.decodeIntElement(descriptor, 4);
                    // Bit i marks element i, so items plus total gives 1 | 2 = 3, and all five
                    // give 31.
                    seenMask |= 16;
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
        return new PagingResponse(seenMask, items, totalItems, currentPage, pageSize, totalPages, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Reports the single item serializer as the one type parameter.
        return new KSerializer[]{this.itemSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PagingResponse target = (PagingResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer itemSerializer = this.itemSerializer;

        // The item serializer is passed so the entity can encode its items list with the same
        // element serializer that decoding uses.
        PagingResponse.write$Self$api(target, output, descriptor, itemSerializer);

        output.endStructure(descriptor);
    }
}
