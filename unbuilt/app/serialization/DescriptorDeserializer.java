package app.serialization;

import app.codec.ValueReader;
import app.descriptor.SerialDescriptor;

/**
 * The reading half of Serializer. It shares getDescriptor with SerializationWriter.
 */
public interface DescriptorDeserializer {

    /**
     * The descriptor of the deserialized type.
     */
    SerialDescriptor getDescriptor();

    /**
     * Deserializes a value from the given [decoder].
     */
    Object deserialize(ValueReader decoder);
}
