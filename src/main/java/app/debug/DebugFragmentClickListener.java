package app.debug;

import android.content.SharedPreferences;
import android.view.View;

import app.core2.PhotoIdentityStore;

import app.mutation.DeleteMutation;
import app.mutation.Precondition;

import coroutinesupport.CoroutineUtils;

import debugactions.ViewModelAction;

import firestore.DocumentRef;

import firestoreutil.ErrorContinuation;
import firestoreutil.TaskExecutors;

import java.util.Collections;

import kruntime.Intrinsics;

import ktext.StringUtils;

import scopes.ViewModelScopes;

public final class DebugFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DebugFragment fragment;

    public DebugFragmentClickListener(DebugFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DebugFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewModelAction actions = (ViewModelAction) fragment.actionsModel.getValue();
                actions.run();
                return;
            }

            default: {
                DebugFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                PhotoIdentityStore identity = (PhotoIdentityStore) fragment.userModel.getValue();
                identity.getClass();
                String userId = identity.getUserId();
                if (userId == null || StringUtils.isBlank(userId)) {
                    userId = null;
                }
                DocumentRef document;
                if (userId != null) {
                    document = identity.firestore.collection("users").document(userId);
                } else {
                    document = null;
                }
                if (document != null) {
                    document.firestore.client.write(Collections.singletonList(new DeleteMutation(document.key, Precondition.NONE)))
                            .continueWith(TaskExecutors.DIRECT_EXECUTOR, ErrorContinuation.INSTANCE);
                }

                SharedPreferences preferences = identity.preferences;
                Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
                SharedPreferences.Editor editor = preferences.edit();

                editor.clear();
                editor.apply();

                CoroutineUtils.launch(ViewModelScopes.viewModelScope(fragment.getScope()), null, 0, new LogoutContinuation(fragment, null), 3);
                return;
            }
        }
    }
}
