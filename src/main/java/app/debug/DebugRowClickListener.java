/*
 * Reads the typed refill amount, parses it as a long, and writes it to availableTokens in the
 * current user's Firestore document. The binding and fragment are kept as plain Objects and cast
 * on each click. Unparsable text or a missing or blank user id makes the click do nothing.
 */
package app.debug;

import android.view.View;

import ai.garrolia.app.databinding.FragmentDebugBinding;

import app.core2.PhotoIdentityStore;

import com.google.firebase.firestore.DocumentReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The debug screen's refill button (kind 0): sets the user's credits in Firestore to the typed
 * number.
 */
public final class DebugRowClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Both stored values are cast in onClick, so any object other than a FragmentDebugBinding here
     * throws ClassCastException on the first click.
     */
    public final Object binding;
    public final Object fragment;

    public DebugRowClickListener(int kind, Object binding, Object fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentReference document = null;
        FragmentDebugBinding binding = (FragmentDebugBinding) this.binding;
        DebugFragment fragment = (DebugFragment) this.fragment;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        String text = binding.refillAmount.getText().toString();

        // Empty text, decimals such as "1.5", or values beyond the long range give null, and
        // nothing happens; "250" gives 250.
        Long refill = StringsKt.toLongOrNull(text);
        if (refill != null) {
            long credits = refill;
            PhotoIdentityStore store = (PhotoIdentityStore) fragment.photoStore.getValue();
            String userId = store.getUserId();
            if (userId == null || StringsKt.isBlank(userId)) {
                userId = null;
            }
            if (userId != null) {
                document = store.firestore.collection("users").document(userId);
            }
            if (document != null) {
                // update changes only this field, and the returned task is not observed; Firestore
                // rejects an update when the document does not exist.
                document.update("availableTokens", credits);
            }
        }
    }
}
