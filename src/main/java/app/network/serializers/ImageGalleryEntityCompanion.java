/*
 * Returns the one shared serializer used for gallery image entries.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class ImageGalleryEntityCompanion {
    public final KSerializer serializer() {
        return ImageGalleryEntitySerializer.INSTANCE;
    }
}
