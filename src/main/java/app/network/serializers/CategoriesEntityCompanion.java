/*
 * Hands out the single shared serializer for the categories entity.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class CategoriesEntityCompanion {
    public final KSerializer serializer() {
        return CategoriesEntitySerializer.INSTANCE;
    }
}
