/*
 * Converts PhotoIdentity to and from kotlinx.serialization formats using four named elements: a
 * required url and identityImageId, and nullable gender and skinTone. deserialize loops over the
 * element indices the decoder reports, stores each value and sets a matching bit in a mask, then
 * builds the model from the mask and values. serialize opens a structure, lets the model write its
 * own fields and closes the structure.
 */
package app.models.support;

import ai.garrolia.app.data.models.PhotoIdentity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Single shared serializer for PhotoIdentity. The order of names in the descriptor fixes the
 * indices decoded in deserialize.
 */
public final class PhotoIdentitySerializer implements GeneratedSerializer {
    public static final PhotoIdentitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PhotoIdentitySerializer photoIdentitySerializer = new PhotoIdentitySerializer();
        instance = photoIdentitySerializer;
        // Four elements, none flagged optional, so a complete input carries all four keys.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ai.garrolia.app.data.models.PhotoIdentity", photoIdentitySerializer, 4);
        desc.addElement("url", false);
        desc.addElement("identityImageId", false);
        desc.addElement("gender", false);
        desc.addElement("skinTone", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index-aligned with the descriptor: url and identityImageId must be strings, while gender
        // and skinTone may be null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        String url = null;
        String identityImageId = null;
        String gender = null;
        String skinTone = null;
        // One bit per element that was read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Values come in the order the decoder reports them, not the descriptor order; -1 ends
            // the loop.
            index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    url = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    identityImageId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The existing value is handed back to the decoder as the previous value for
                    // this element.
                    gender = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, gender);
                    seen |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    skinTone = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, skinTone);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // With only url and identityImageId present, seen is 1|2 = 3, and gender and skinTone stay
        // null.
        return new PhotoIdentity(seen, url, identityImageId, gender, skinTone, null);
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
        // The model writes its fields into the open structure, and endStructure must close it
        // afterwards.
        PhotoIdentity.write$Self$photify_1_2_1_prod_release((PhotoIdentity) value, composite, desc);
        composite.endStructure(desc);
    }
}
