package app.network.serializers;

import app.serialization.KSerializer;

public final class ImageReactionEntityCompanion {
    public final KSerializer serializer() {
        // Always returns the shared singleton.
        return ImageReactionEntitySerializer.INSTANCE;
    }
}
