/*
 * Declares three descriptor-keyed operations: merge a serialized value at an element index, test
 * for a field, and clear it.
 */
package app.codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface FieldMerger {
  void mergeField(SerialDescriptor descriptor, int index, KSerializer strategy, Object value);

  boolean hasField(SerialDescriptor descriptor);

  void clearField(SerialDescriptor descriptor);
}
