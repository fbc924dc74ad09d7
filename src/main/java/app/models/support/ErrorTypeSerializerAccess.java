package app.models.support;

import ai.garrolia.app.data.models.ErrorType;

import app.serialization.Serializer;

public final class ErrorTypeSerializerAccess {
    public final Serializer serializer() {
        // Returns the serializer cached in a delegate on ErrorType rather than building a new one.
        return (Serializer) ErrorType.$cachedSerializer$delegate.getValue();
    }
}
