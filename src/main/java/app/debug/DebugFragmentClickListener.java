/*
 * One click listener class serves two debug buttons, chosen by kind. Kind 0 leaves the screen
 * through the router; any other value wipes the current user's data. The wipe deletes that user's
 * document in the Firestore users collection when a non-blank id exists, clears all shared
 * preferences, and then launches LogoutContinuation in the fragment's lifecycle scope.
 */
package app.debug;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core2.PhotoIdentityStore;

import com.github.terrakok.cicerone.Router;

import com.google.firebase.firestore.DocumentReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class DebugFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DebugFragment fragment;

    public DebugFragmentClickListener(DebugFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // DebugFragment passes 0 for the close button and 1 for remove-all; every nonzero kind
        // takes the default branch.
        switch (kind) {
            case 0: {
                DebugFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Router router = (Router) fragment.router.getValue();
                router.exit();
                return;
            }

            default: {
                DebugFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                PhotoIdentityStore store = (PhotoIdentityStore) fragment.photoStore.getValue();
                store.getClass();
                String userId = store.getUserId();
                // Blank ids are treated as absent, so an id made of spaces never addresses a
                // Firestore document.
                if (userId == null || StringsKt.isBlank(userId)) {
                    userId = null;
                }
                DocumentReference document;
                if (userId != null) {
                    document = store.firestore.collection("users").document(userId);
                } else {
                    document = null;
                }
                if (document != null) {
                    // The delete is started and not awaited, so preferences are cleared below
                    // whether or not it succeeds.
                    document.delete();
                }

                SharedPreferences preferences = store.preferences;
                Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
                SharedPreferences.Editor editor = preferences.edit();

                // clear removes every key in this preferences file, and apply writes the change
                // asynchronously.
                editor.clear();
                editor.apply();

                // Started in the fragment's lifecycle scope, so the coroutine is cancelled if the
                // fragment is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutContinuation(fragment, null));
                return;
            }
        }
    }
}
