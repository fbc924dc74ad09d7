package app.debug;

import android.view.View;

import ai.garrolia.app.databinding.FragmentDebugBinding;

import app.core2.PhotoIdentityStore;

import com.google.firebase.firestore.DocumentReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The debug screen's refill button (kind 0): sets the user's credits in Firestore to the typed
 * number. R8 merged this lambda with FastAdapter and Adapty UI internals (kinds 1 and up); that
 * merged class is kept out of the build in unbuilt/app/debug.
 */
public final class DebugRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object context;

    public DebugRowClickListener(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        DocumentReference document = null;
        FragmentDebugBinding binding = (FragmentDebugBinding) this.target;
        DebugFragment fragment = (DebugFragment) this.context;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        String text = binding.refillAmount.getText().toString();

        Long refill = StringsKt.toLongOrNull(text);
        if (refill != null) {
            long credits = refill;
            PhotoIdentityStore identity = (PhotoIdentityStore) fragment.userModel.getValue();
            String userId = identity.getUserId();
            if (userId == null || StringsKt.isBlank(userId)) {
                userId = null;
            }
            if (userId != null) {
                document = identity.firestore.collection("users").document(userId);
            }
            if (document != null) {
                document.update("availableTokens", credits);
            }
        }
    }
}
