/*
 * Serializable page of results of any item type T, carrying the items plus the total, page, size
 * and pages counts. The static descriptor fixes the element order as items 0, total 1, page 2,
 * size 3, pages 4, and both the flags constructor and write$Self$api follow it. Because T is only
 * known at use, write$Self$api takes the item serializer as an argument. No code here checks the
 * counts against each other or against items.
 */
package ai.garrolia.app.network.entity;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.network.serializers.PagingResponseCompanion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PagingResponse <T> {
    private final List<T> items;
    private final int page;
    private final int pages;
    private final int size;
    private final int total;
    public static final PagingResponseCompanion Companion = new PagingResponseCompanion();
    private static final SerialDescriptor cachedDescriptor;

    static {
        // The serial name is the fully qualified class name; 5 is the element count.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ai.garrolia.app.network.entity.PagingResponse", null, 5);
        // false marks each element as not optional, so the input must contain all five.
        descriptor.addElement("items", false);
        descriptor.addElement("total", false);
        descriptor.addElement("page", false);
        descriptor.addElement("size", false);
        descriptor.addElement("pages", false);
        cachedDescriptor = descriptor;
    }

    public PagingResponse(int constructorFlags, List<T> items, int total, int page, int size, int pages, SerializationConstructorMarker markerObject) {
        // 31 is bits 0 to 4, one per element. Flags 15, with pages missing, gives 15 and throws
        // using the descriptor built above.
        if ((constructorFlags & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(constructorFlags, 31, cachedDescriptor);
            throw null;
        }
        this.items = items;
        this.total = total;
        this.page = page;
        this.size = size;
        this.pages = pages;
    }

    public static final <T> void write$Self$api(PagingResponse<T> entity, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer typeSerializer) {
        // A new list serializer is built around the given item serializer on each call.
        ArrayListSerializer listSerializer = new ArrayListSerializer(typeSerializer);
        output.encodeSerializableElement(serialDesc, 0, listSerializer, entity.items);
        output.encodeIntElement(serialDesc, 1, entity.total);
        output.encodeIntElement(serialDesc, 2, entity.page);
        output.encodeIntElement(serialDesc, 3, entity.size);
        output.encodeIntElement(serialDesc, 4, entity.pages);
    }

    public static void getItems$annotations() {
    }

    public PagingResponse(List<? extends T> items, int total, int page, int size, int pages) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The caller's list itself is stored, not a copy, so later changes to it show through
        // getItems.
        this.items = (List<T>) items;
        this.total = total;
        this.page = page;
        this.size = size;
        this.pages = pages;
    }

    public static void getPage$annotations() {
    }

    public static void getPages$annotations() {
    }

    public static void getSize$annotations() {
    }

    public static void getTotal$annotations() {
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPages() {
        return this.pages;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getTotal() {
        return this.total;
    }
}
