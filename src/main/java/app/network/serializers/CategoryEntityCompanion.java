/*
 * Returns the one shared serializer for a single category entry.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class CategoryEntityCompanion {
    public final KSerializer serializer() {
        return CategoryEntitySerializer.INSTANCE;
    }
}
