/*
 * Serializable pair of a category name and an icon string, both required and non-null. Decoding
 * fills them through the flags constructor, and encoding writes them as string elements 0 and 1.
 */
package ai.garrolia.app.network.entity;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.network.serializers.CategoryEntityCompanion;
import app.network.serializers.CategoryEntitySerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CategoryEntity {
    private final String icon;
    private final String name;
    public static final CategoryEntityCompanion Companion = new CategoryEntityCompanion();

    public static void getIcon$annotations() {
    }

    public static void getName$annotations() {
    }

    public CategoryEntity(int constructorFlags, String name, String icon, SerializationConstructorMarker markerObject) {
        // Mask 3 covers bit 0 for name and bit 1 for icon. Flags 1, with only name read, gives 1
        // and throws.
        if (3 != (constructorFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(constructorFlags, 3, CategoryEntitySerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.icon = icon;
    }

    public static final void write$Self$api(CategoryEntity entity, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Name is element 0 and icon is element 1, the same order as the flags constructor's
        // parameters.
        output.encodeStringElement(serialDesc, 0, entity.name);
        output.encodeStringElement(serialDesc, 1, entity.icon);
    }


    public CategoryEntity(String name, String icon) {
        // Either null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.name = name;
        this.icon = icon;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }
}
