package app.network.serializers;

import app.serialization.KSerializer;

public final class GenerateImageEntityCompanion {
    public final KSerializer serializer() {
        // Always returns the shared singleton.
        return GenerateImageEntitySerializer.INSTANCE;
    }
}
