package app.network.serializers;

import app.serialization.KSerializer;

public final class ImageGalleryEntityCompanion {
    public final KSerializer serializer() {
        // Always returns the shared singleton.
        return ImageGalleryEntitySerializer.INSTANCE;
    }
}
