package ai.garrolia.app.network.entity;

import java.util.List;

import app.codec.FieldMerger;

import app.network.serializers.CategoriesEntityCompanion;
import app.network.serializers.CategoriesEntitySerializer;
import app.network.serializers.CategoryEntitySerializer;

import app.serialization.SerializableMarker;
import app.serialization.TypeSerializer;

import flows.FlowUtilsKt;

import descriptors.FieldDescriptor;

import encoding.ListSerializerFactory;
import encoding.SerializationConstructorMarker;

import runtime.RuntimeHelpers;

import encoders.StructuredEncoder;

@SerializableMarker
public final class CategoriesEntity {
    private final List<CategoryEntity> categories;
    public static final CategoriesEntityCompanion Companion = new CategoriesEntityCompanion();
    public static final TypeSerializer[] $childSerializers = new TypeSerializer[]{new ListSerializerFactory(CategoryEntitySerializer.INSTANCE, 0)};

    public CategoriesEntity(int seen, List<CategoryEntity> categories, SerializationConstructorMarker marker) {
        // Bit 0 of seen marks that categories was present in the input. Without it, construction
        // fails.
        if ((seen & 1) != 1) {
            CategoriesEntitySerializer serializer = CategoriesEntitySerializer.INSTANCE;
            // throwMissingField is expected to throw. The throw after it only lets the final field
            // stay unassigned on this path.
            FlowUtilsKt.throwMissingField(seen, 0x1, CategoriesEntitySerializer.descriptor);
            throw null;
        }
        this.categories = categories;
    }

    public static final void write$Self$api(CategoriesEntity entity, FieldMerger output, FieldDescriptor serialDesc) {
        // Element index 0 must match categories' position in the serial descriptor.
        TypeSerializer serializer = $childSerializers[0];
        ((StructuredEncoder) output).encodeSerializableElement(serialDesc, 0, serializer, entity.categories);
    }


    public CategoriesEntity(List<CategoryEntity> list) {
        RuntimeHelpers.checkParameter(list, "categories");
        this.categories = list;
    }

    public final List<CategoryEntity> getCategories() {
        return this.categories;
    }
}
