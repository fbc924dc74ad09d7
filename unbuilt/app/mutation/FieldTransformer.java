/*
 * Contract for deriving a field's new Value from a previous value, from a timestamp and a
 * transform result, or from a base value and a previous value.
 */
package app.mutation;

import app.time.Timestamp;
import app.util.Value;

/**
 * Transforms field values.
 */
public interface FieldTransformer {
  Value transformValue(Value previousValue);

  Value transformForDocument(Timestamp timestamp, Value transformResult);

  Value combineValues(Value baseValue, Value previousValue);
}
