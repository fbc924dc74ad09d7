/*
 * Converts the categories entity to and from any kotlinx.serialization format as a structure with
 * one required element, categories. A single shared instance owns a static descriptor. deserialize
 * reads elements through a CompositeDecoder between beginStructure and endStructure. serialize
 * opens the structure and lets the entity write its own fields. The list's element serializer
 * comes from a static array on the entity, so decoding and childSerializers use the same one.
 */
package app.network.serializers;

import ai.garrolia.app.network.entity.CategoriesEntity;

import java.util.List;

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

public final class CategoriesEntitySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when the block hands it to
     * the descriptor as its serializer.
     */
    public static final CategoriesEntitySerializer INSTANCE = new CategoriesEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 1 must equal the number of addElement calls that follow; false marks the
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.CategoriesEntity", INSTANCE, 1);
        pluginGeneratedDescriptor.addElement("categories", false);
        descriptor = pluginGeneratedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = CategoriesEntity.$childSerializers;
        // Copies slot 0 of the entity's array into a fresh one-element array, which keeps
        // descriptor order.
        return new KSerializer[]{childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CategoriesEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = CategoriesEntity.$childSerializers;

        composite.decodeSequentially();
        boolean decoding = true;
        List categories = null;
        // bitmask of the elements that were read
        int seenMask = 0;

        while (decoding) {
            // Elements may arrive in any order the decoder reports; -1 means the structure has
            // ended, and any index other than 0 or -1 throws.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The list read so far is passed in as the previous value for this element.
                    categories = (List) composite.decodeSerializableElement(descriptor, 0, childSerializers[0], categories);
                    seenMask |= 1;
                    break;
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // seenMask is 1 if categories was read and 0 if not. The constructor receives it along
        // with the value, and the trailing null fills its last parameter.
        return new CategoriesEntity(seenMask, categories, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CategoriesEntity target = (CategoriesEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(target, "value");

        PluginGeneratedSerialDescriptor descriptor = CategoriesEntitySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // The entity decides which elements are written and in what order; this method only
        // brackets that call with the start and end of the structure.
        CategoriesEntity.write$Self$api(target, output, descriptor);

        output.endStructure(descriptor);
    }
}
