/*
 * Decodes a JSON object as a map, reading each entry as two elements: the key, then its value. The
 * keys are copied once into a list, so their positions stay stable, and decodeElementIndex walks
 * from 0 up to twice the key count minus one.
 */
package json.tree;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JsonObjectDecoder extends JsonTreeDecoder {

    public final JsonObject content;
    public final List keys;
    public final int elementCount;
    public int index;

    public JsonObjectDecoder(Json json, JsonObject value) {
        super(json, value, null, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.content = value;
        this.keys = CollectionsKt.toList(value.keySet());
        // Two slots per key; an empty object gives 0, so decoding ends on the first call.
        this.elementCount = this.keys.size() * 2;
        this.index = -1;
    }

    @Override
    public final JsonObject currentObject() {
        return this.content;
    }

    // Even positions decode the key itself as a string, odd positions decode the value under it.
    @Override
    public final JsonElement getByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Chooses by the current index, not by the tag: for {"a":1,"b":2}, index 0 gives the
        // literal "a", 1 gives 1, 2 gives "b" and 3 gives 2.
        if (this.index % 2 == 0) {
            return new JsonLiteral(tag, true);
        }
        // Kotlin's getValue throws NoSuchElementException if the key is absent.
        return (JsonElement) MapsKt.getValue(this.content, tag);
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Positions 2k and 2k+1 both map to the k-th key.
        return (String) this.keys.get(i / 2);
    }

    @Override
    public final JsonElement currentJson() {
        return this.content;
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (this.index < this.elementCount - 1) {
            int next = this.index + 1;
            this.index = next;
            return next;
        }
        return -1;
    }
}
