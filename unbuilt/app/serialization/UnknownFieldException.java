package app.serialization;

import app.text.MessageFormat;

import kotlin.jvm.internal.Intrinsics;

public class UnknownFieldException extends SerializationException {

    /**
     * @param index An index of an unknown field
     */
    public UnknownFieldException(int index) {
        // Passes variant 0, so the built message is not null-checked.
        this(MessageFormat.concat("An unknown field for index ", index), 0);
    }

    /**
     * @param variant 1 also requires the message to be non-null
     */
    public UnknownFieldException(String message, int variant) {
        super(message);
        // Only variant 1 rejects a null message. Any other variant accepts null.
        if (variant == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
