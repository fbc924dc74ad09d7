/*
 * Joins the writer and deserializer interfaces; both declare getDescriptor, so one method serves
 * both.
 */
package app.serialization;

public interface Serializer extends SerializationWriter, DescriptorDeserializer {

}
