/*
 * Serializable holder for a list of CategoryEntity. Decoding goes through the constructor that
 * takes a bitmask of read fields, and encoding goes through write$Self$api. Code that builds one
 * directly uses the single-argument constructor.
 */
package ai.garrolia.app.network.entity;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.network.serializers.CategoriesEntityCompanion;
import app.network.serializers.CategoriesEntitySerializer;
import app.network.serializers.CategoryEntitySerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CategoriesEntity {
    private final List<CategoryEntity> categories;
    public static final CategoriesEntityCompanion Companion = new CategoriesEntityCompanion();
    /**
     * Index 0 matches the categories element; each list entry is handled by
     * CategoryEntitySerializer.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(CategoryEntitySerializer.INSTANCE)};

    public CategoriesEntity(int seen, List<CategoryEntity> categories, SerializationConstructorMarker marker) {
        // Bit 0 of seen marks categories as read. Seen 1 passes; seen 0 throws a missing field
        // exception naming the serializer's descriptor.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1, CategoriesEntitySerializer.descriptor);
            throw null;
        }
        this.categories = categories;
    }

    public static final void write$Self$api(CategoriesEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer serializer = $childSerializers[0];
        output.encodeSerializableElement(serialDesc, 0, serializer, entity.categories);
    }


    public CategoriesEntity(List<CategoryEntity> categories) {
        // A null list is rejected with an exception before it is stored.
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }

    public final List<CategoryEntity> getCategories() {
        return this.categories;
    }
}
