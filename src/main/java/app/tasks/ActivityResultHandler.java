package app.tasks;

import android.app.Activity;

import app.listeners.FunctionWrapper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.io.Serializable;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 shows the in-app review dialog for a ReviewInfo on the held activity.
 */
public final class ActivityResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object holder;
    public final Object continuation;
    public final Object reviewManager;
    public final Object callback;

    /**
     * The four slots hold different types per kind, matching the casts in invoke. The last slot is
     * typed Serializable, so the kind-0 callback must be Serializable too.
     */
    public ActivityResultHandler(Object holder, Object continuation, Object reviewManager, Serializable callback, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.continuation = continuation;
        this.reviewManager = reviewManager;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        Object unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object reviewManager = this.reviewManager;
        Object continuation = this.continuation;
        Object holder = this.holder;
        switch (this.kind) {
            case 0:
                ReviewInfo reviewInfo = (ReviewInfo) argument;
                Activity activity = (Activity) ((ActivityHolder) holder).activityRef.get();
                // If the activity has been collected, or the continuation is no longer active, nothing is
                // launched and the callback is never called.
                if (activity != null && ((CancellableContinuation) continuation).isActive()) {
                    ReviewManager manager = (ReviewManager) reviewManager;
                    manager.getClass();
                    Task launch = manager.launchReviewFlow(activity, reviewInfo);
                    Function1 onResult = (Function1) callback;
                    // The same callback gets TRUE on success and FALSE on cancel, and
                    // FunctionWrapper handles failure. A Task still delivers to listeners added
                    // after it completes.
                    launch.addOnSuccessListener(new SuccessListener(new TaskRecoveryFunction(0, onResult)));
                    launch.addOnCanceledListener(new CancelListener(0, onResult));
                    launch.addOnFailureListener(new FunctionWrapper(onResult, 0));
                }
                return unit;
            default:
                return unit;
        }
    }
}
