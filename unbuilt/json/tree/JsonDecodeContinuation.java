/*
 * Saved state of JsonPolymorphicDecoder's suspending map decode: it holds the map built so far,
 * the current decoder and key, and a label, and invokeSuspend stores the resumed value and
 * re-enters the decode with this object.
 */
package json.tree;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonDecodeContinuation extends ContinuationImpl {
    public LinkedHashMap resultMap;
    public int label;
    public ke.b_2 descriptor;
    public JsonPolymorphicDecoder currentDecoder;
    public String currentKey;
    public Object result;
    public final JsonPolymorphicDecoder owner;

    public JsonDecodeContinuation(JsonPolymorphicDecoder polymorphicDecoder, Continuation continuation) {
        super(continuation);
        this.owner = polymorphicDecoder;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        label |= Integer.MIN_VALUE;
        return JsonPolymorphicDecoder.access$decodeMapPolymorphically(this.owner, null, this);
    }
}
