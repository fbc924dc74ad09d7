/*
 * Decodes a JSON array tree one element at a time: each element's name is its decimal position,
 * and getByTag parses that name back into an index.
 */
package json.tree;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayDecoder extends AbstractJsonDecoder {

    public final JsonArray array;
    public final int size;
    public int index;

    public JsonArrayDecoder(Json json, JsonArray array) {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(array, "value");
        this.array = array;
        this.size = array.size();
        // Starts before the first element so the first decodeElementIndex call yields 0.
        this.index = -1;
    }

    @Override
    public final JsonElement getByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A tag that is not a number makes parseInt throw NumberFormatException.
        return this.array.get(Integer.parseInt(tag));
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(i);
    }

    @Override
    public final JsonElement currentJson() {
        return this.array;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // For a size of 2 this returns 0, then 1, then -1 to end; an empty array returns -1 at
        // once.
        if (this.index < this.size - 1) {
            int next = this.index + 1;
            this.index = next;
            return next;
        }
        return -1;
    }
}
