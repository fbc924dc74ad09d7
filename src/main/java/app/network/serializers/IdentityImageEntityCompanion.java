/*
 * Gives callers the one shared serializer for identity image entities.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class IdentityImageEntityCompanion {
    public final KSerializer serializer() {
        return IdentityImageEntitySerializer.INSTANCE;
    }
}
