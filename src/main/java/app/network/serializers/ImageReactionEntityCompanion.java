/*
 * Provides the one shared serializer instance for image reaction entities.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class ImageReactionEntityCompanion {
    public final KSerializer serializer() {
        return ImageReactionEntitySerializer.INSTANCE;
    }
}
