/*
 * Returns the single shared GeneratedPhotoDataSerializer instance for kotlinx.serialization.
 */
package app.models.support;

import kotlinx.serialization.KSerializer;

public final class GeneratedPhotoDataCompanion {
    public final KSerializer serializer() {
        return GeneratedPhotoDataSerializer.instance;
    }
}
