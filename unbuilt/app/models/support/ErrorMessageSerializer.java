/*
 * Serializes and deserializes ErrorMessage as a three-field structure: icon_key (an ErrorType),
 * title and message. A static descriptor lists the fields by index. Each direction opens a nested
 * reader or writer on that descriptor, handles the fields, then closes it with clearField.
 * deserialize loops over the field indexes the reader reports and records which fields arrived in
 * a bitmask passed to ErrorMessage's constructor. serialize hands the field writes to
 * ErrorMessage's own static write method.
 */
package app.models.support;

import ai.garrolia.app.data.models.ErrorMessage;
import ai.garrolia.app.data.models.ErrorType;

import app.codec.FieldMerger;
import app.codec.FieldWriter;
import app.codec.ValueReader;
import app.codec.ValueWriter;
import app.serialization.Serializer;
import app.serialization.UnknownFieldException;
import app.serialization.descriptors.SerialDescriptor;
import app.serialization.internal.EmptySerializers;
import app.serialization.internal.GeneratedSerializer;
import app.serialization.internal.IndexedValues;
import app.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageSerializer implements GeneratedSerializer {
    public static final ErrorMessageSerializer instance;
    public static final IndexedValues descriptor;

    static {
        ErrorMessageSerializer errorMessageSerializer = new ErrorMessageSerializer();
        instance = errorMessageSerializer;
        // Elements take indexes 0 to 2 in the order addElement is called; deserialize switches on
        // exactly these indexes.
        IndexedValues indexedValues = new IndexedValues("ai.garrolia.app.data.models.ErrorMessage", errorMessageSerializer, 3);
        indexedValues.addElement("icon_key", false);
        indexedValues.addElement("title", false);
        indexedValues.addElement("message", false);
        descriptor = indexedValues;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] fieldSerializers = ErrorMessage.$childSerializers;
        // Index 0 reuses ErrorMessage's own child serializer for the enum field, while title and
        // message use the plain string serializer.
        return new Serializer[]{fieldSerializers[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        IndexedValues indexedValues = descriptor;
        FieldMerger mergingReader = decoder.getNestedReader(indexedValues);
        Serializer[] fieldSerializers = ErrorMessage.$childSerializers;
        mergingReader.reset();
        // Bits 1, 2 and 4 mark icon_key, title and message. Reading all three gives 7, and the
        // mask is passed to ErrorMessage's constructor with the values.
        int combinedState = 0;
        ErrorType errorType = null;
        String title = null;
        String message = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure. Any other value is the index of the field to read next, so
            // fields may arrive in any order.
            int fieldCount = mergingReader.getFieldCount(indexedValues);
            if (fieldCount == -1) {
                reading = false;
            } else if (fieldCount == 0) {
                errorType = (ErrorType) mergingReader.readGroup(indexedValues, 0, fieldSerializers[0], errorType);
                combinedState |= 1;
            } else if (fieldCount == 1) {
                title = mergingReader.readString(indexedValues, 1);
                combinedState |= 2;
            } else {
                if (fieldCount != 2) {
                    // A value outside 0 to 2 raises UnknownFieldException carrying that value.
                    throw new UnknownFieldException(fieldCount);
                }
                message = mergingReader.readString(indexedValues, 2);
                combinedState |= 4;
            }
        }
        // Reached only after -1 was returned; an exception inside the loop leaves the nested
        // reader unclosed.
        mergingReader.clearField(indexedValues);
        return new ErrorMessage(combinedState, errorType, title, message, null);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        ErrorMessage errorMessage = (ErrorMessage) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorMessage, "value");
        IndexedValues indexedValues = descriptor;
        FieldWriter mergingWriter = encoder.getFieldMerger(indexedValues);
        ErrorMessage.write$Self$photify_1_2_1_prod_release(errorMessage, mergingWriter, indexedValues);
        // Closes the nested writer once ErrorMessage's write method has emitted every field.
        mergingWriter.clearField(indexedValues);
    }
}
