/*
 * Supplies the single shared serializer for image generation request entities.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class GenerateImageEntityCompanion {
    public final KSerializer serializer() {
        return GenerateImageEntitySerializer.INSTANCE;
    }
}
