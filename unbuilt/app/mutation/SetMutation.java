/*
 * A mutation that replaces a document's whole data with the stored ObjectValue plus transform
 * results. applyToRemoteDocument checks the precondition and uses local transform results computed
 * from the given timestamp, keeping the document's own version. applyToLocalView skips the
 * precondition and uses the batch result's transform results and version. Both first check that
 * the document's key matches.
 */
package app.mutation;

import app.model.DocumentKey;
import app.model.MutableDocument;
import app.model.ObjectValue;
import app.time.Timestamp;

import java.util.HashMap;
import java.util.List;

/** Represents a Set update operation. */
public final class SetMutation extends Mutation {

  public final ObjectValue value;

  public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition, List fieldTransforms) {
    super(key, precondition, fieldTransforms);
    this.value = value;
  }

  @Override
  public final FieldMask applyToRemoteDocument(MutableDocument document,
      FieldMask maybeDoc, Timestamp serverTimestamp) {
    verifyKeyMatches(document);
    // When the precondition fails, the document is left as it is and maybeDoc comes back
    // unchanged; on success the method returns null.
    if (!precondition.isValidFor(document)) {
      return maybeDoc;
    }

    HashMap transformResults = localTransformResults(serverTimestamp, document);

    ObjectValue newData = new ObjectValue(value.buildProto());
    newData.setAll(transformResults);

    document.convertToFoundDocument(document.version, newData);
    document.documentState = 1;
    return null;
  }

  @Override
  public final void applyToLocalView(MutableDocument document,
      MutationResult mutationBatchResult) {
    verifyKeyMatches(document);

    ObjectValue newData = new ObjectValue(value.buildProto());
    newData.setAll(serverTransformResults(document, mutationBatchResult.transformResults));
    document.convertToFoundDocument(mutationBatchResult.version, newData);
    document.documentState = 2;
  }

  @Override
  public final FieldMask getFieldMask() {
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SetMutation that = (SetMutation) o;
    return hasSameKeyAndPrecondition(that) && value.equals(that.value) && fieldTransforms.equals(that.fieldTransforms);
  }

  @Override
  public final int hashCode() {
    // fieldTransforms count in equals but not in the hash; equal mutations still share key,
    // precondition and value, so their hashes match.
    return keyAndPreconditionHashCode() * 31 + value.hashCode();
  }

  @Override
  public final String toString() {
    return "SetMutation{" + keyAndPreconditionToString() + ", value=" + value + "}";
  }
}
