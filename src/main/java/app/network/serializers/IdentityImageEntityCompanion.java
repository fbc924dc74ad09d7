package app.network.serializers;

import app.serialization.KSerializer;

public final class IdentityImageEntityCompanion {
    public final KSerializer serializer() {
        // Always returns the shared singleton.
        return IdentityImageEntitySerializer.INSTANCE;
    }
}
