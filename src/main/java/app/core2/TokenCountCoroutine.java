package app.core2;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Reads the available token count from a document snapshot, or seeds the user's document when the
 * snapshot holds no data.
 */
public final class TokenCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Document snapshot handed to [create] */
    public Object snapshot;

    public final PhotoIdentityStore store;


    public TokenCountCoroutine(PhotoIdentityStore store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }


    @Override
    public final Continuation create(Object data, Continuation continuation) {
        // Each run gets a new instance carrying the snapshot; invoke starts it at once.
        TokenCountCoroutine coroutine = new TokenCountCoroutine(this.store, continuation);
        coroutine.snapshot = data;
        return coroutine;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        return ((TokenCountCoroutine) create((DocumentSnapshot) data, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        final DocumentSnapshot snapshot = (DocumentSnapshot) this.snapshot;

        Map data = snapshot.getData();

        // Both null data and an empty result here count as no data and lead to seeding.
        if (data != null && !data.isEmpty()) {

            // If the document has data, return its available tokens count, 0 when missing
            // A non-numeric value throws instead of defaulting; any Number is narrowed by
            // longValue, so 12.7 becomes 12.
            Long tokens = snapshot.getLong("availableTokens");

            if (tokens == null) {
                tokens = 0L;
            }
            return FlowKt.flowOf(tokens);
        }


        PhotoIdentityStore store = this.store;
        String userId = store.getUserId();
        // A null id, or one rejected by this check, leaves no document to seed.
        if (userId == null || StringsKt.isBlank(userId)) {
            userId = null;
        }

        DocumentReference userDocument =
                userId != null
                ? store.firestore.collection("users").document(userId)
                : null;

        // Without document data, seed the user document with the configured
        // "unsubscribed_energy_count" as its available tokens
        if (userDocument != null) {
            // The seed comes from remote config, not from a constant.
            Long defaultValue = store.remoteConfig.getLong("unsubscribed_energy_count");
            userDocument.set((Map<String, ?>) MapsKt.mapOf(
                    new Pair("availableTokens", defaultValue)),
                    SetOptions.merge());
        }
        return FlowKt.emptyFlow();
    }
}
