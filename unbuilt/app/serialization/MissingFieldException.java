/*
 * A serialization exception that also carries the names of the missing fields; a null list is
 * rejected after the superclass is constructed.
 */
package app.serialization;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldException extends SerializationException {

    public final List<String> missingFields;

    public MissingFieldException(List<String> missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }

}
