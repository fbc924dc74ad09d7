/*
 * Returns the serializer held by ErrorType's cached serializer delegate, cast to KSerializer.
 */
package app.models.support;

import ai.garrolia.app.data.models.ErrorType;

import kotlinx.serialization.KSerializer;

public final class ErrorTypeSerializerAccess {
    public final KSerializer serializer() {
        return (KSerializer) ErrorType.$cachedSerializer$delegate.getValue();
    }
}
