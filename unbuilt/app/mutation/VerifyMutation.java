/*
 * A mutation that carries only a key and a precondition. Applying it in either direction fails
 * through Assert.fail, so outside those calls it is only compared, hashed and printed. Equality
 * and the hash use the key and precondition alone.
 */
package app.mutation;

import app.check.Assert;
import app.model.DocumentKey;
import app.model.MutableDocument;
import app.time.Timestamp;

/**
 * A mutation that only verifies its precondition; it may only be used in transactions.
 */
public final class VerifyMutation extends Mutation {

  @Override
  public final FieldMask applyToRemoteDocument(
      MutableDocument document, FieldMask maybeDoc, Timestamp serverTimestamp) {
    Assert.fail("VerifyMutation should only be used in Transactions.");
    // Marks this path as not returning; if it is reached, throwing null raises
    // NullPointerException.
    throw null;
  }

  @Override
  public final void applyToLocalView(MutableDocument document,
      MutationResult mutationBatchResult) {
    Assert.fail("VerifyMutation should only be used in Transactions.");
    throw null;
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
    VerifyMutation that = (VerifyMutation) o;
    // Two verify mutations are equal when key and precondition match, as they hold no other state.
    return hasSameKeyAndPrecondition(that);
  }

  @Override
  public final int hashCode() {
    return keyAndPreconditionHashCode();
  }

  @Override
  public final String toString() {
    return "VerifyMutation{" + keyAndPreconditionToString() + "}";
  }

  public VerifyMutation(DocumentKey key, Precondition precondition) {
    super(key, precondition);
  }
}
