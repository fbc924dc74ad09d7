package app.network.serializers;

import app.serialization.KSerializer;

public final class ImageTraitsEntityCompanion {
    public final KSerializer serializer() {
        // Always returns the shared singleton.
        return ImageTraitsEntitySerializer.INSTANCE;
    }
}
