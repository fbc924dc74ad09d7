// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The Kotlin extension DocumentReference.snapshots(), as the facade class Java callers see. */
public final class FirestoreKt {
    private FirestoreKt() {
    }

    /**
     * While collected, emits the document's current snapshot and then a new one after each write
     * that changes it (deleting it too); when collection ends, the listener is removed. Snapshots
     * are handed over on a background thread, as the real client does.
     */
    public static Flow<DocumentSnapshot> snapshots(DocumentReference documentReference, MetadataChanges metadataChanges) {
        // metadataChanges is only checked for null. With MetadataChanges.INCLUDE the library also
        // emits snapshots in which only the metadata changed, and that never happens here.
        Objects.requireNonNull(documentReference, "documentReference");
        Objects.requireNonNull(metadataChanges, "metadataChanges");
        return FlowKt.callbackFlow(new SnapshotProducer(documentReference));
    }

    /** The callbackFlow block: a suspend lambda whose only suspension is its final awaitClose. */
    private static final class SnapshotProducer
            implements Function2<ProducerScope<? super DocumentSnapshot>, Continuation<? super Unit>, Object> {
        private final DocumentReference reference;

        SnapshotProducer(DocumentReference reference) {
            this.reference = reference;
        }

        @Override
        public Object invoke(ProducerScope<? super DocumentSnapshot> scope, Continuation<? super Unit> continuation) {
            LocalDocuments.Registration registration =
                    LocalDocuments.listen(reference, snapshot -> ChannelsKt.trySendBlocking(scope, snapshot));
            return ProduceKt.awaitClose(scope, () -> {
                registration.remove();
                return Unit.INSTANCE;
            }, continuation);
        }
    }
}
