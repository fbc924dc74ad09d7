package app.codec;

import uf.g_2;

/**
 * Field operations handed out by ValueWriter.getFieldMerger for one field descriptor.
 */
public interface FieldMerger {
  void mergeField(g_2 descriptor, int index, tf.b_2 strategy, Object value);

  boolean hasField(g_2 descriptor);

  void clearField(g_2 descriptor);
}
