package app.serialization;

import app.codec.ValueWriter;
import app.descriptor.SerialDescriptor;

/**
 * The writing half of Serializer. It shares getDescriptor with DescriptorDeserializer.
 */
public interface SerializationWriter {

    public SerialDescriptor getDescriptor();

    /**
     * Serialize the given [value] to the given [encoder].
     */
    public void serialize(ValueWriter encoder, Object value);

}
