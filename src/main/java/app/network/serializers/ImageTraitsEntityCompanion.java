/*
 * Returns the single shared serializer for image traits entities.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class ImageTraitsEntityCompanion {
    public final KSerializer serializer() {
        return ImageTraitsEntitySerializer.INSTANCE;
    }
}
