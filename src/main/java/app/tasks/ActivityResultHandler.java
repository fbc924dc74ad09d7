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
 * Kind 0 shows the in-app review dialog for a ReviewInfo on the held activity. (The original
 * merged class also held a zoom-image library kind; it is kept in unbuilt/.)
 */
public final class ActivityResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object activityRef;
    public final Object gate;
    public final Object dialogHelper;
    public final Object callback;

    /**
     * The four slots hold different types per kind, matching the casts in invoke. The last slot is
     * typed Serializable, so the kind-0 callback must be Serializable too.
     */
    public ActivityResultHandler(Object obj, Object obj2, Object obj3, Serializable serializable, int i) {
        super(1);
        this.kind = i;
        this.activityRef = obj;
        this.gate = obj2;
        this.dialogHelper = obj3;
        this.callback = serializable;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object dialogHelper = this.dialogHelper;
        Object gate = this.gate;
        Object activityRef = this.activityRef;
        switch (this.kind) {
            case 0:
                ReviewInfo reviewInfo = (ReviewInfo) obj;
                Activity activity = (Activity) ((ActivityHolder) activityRef).activityRef.get();
                // If the activity has been collected, or the gate is no longer active, nothing is
                // launched and the callback is never called.
                if (activity != null && ((CancellableContinuation) gate).isActive()) {
                    ReviewManager dialogHelperValue = (ReviewManager) dialogHelper;
                    dialogHelperValue.getClass();
                    Task tasks = dialogHelperValue.launchReviewFlow(activity, reviewInfo);
                    Function1 function1 = (Function1) callback;
                    // The same callback gets TRUE on success and FALSE on cancel, and
                    // FunctionWrapper handles failure. A Task still delivers to listeners added
                    // after it completes.
                    tasks.addOnSuccessListener(new SuccessListener(new TaskRecoveryFunction(0, function1)));
                    tasks.addOnCanceledListener(new CancelListener(0, function1));
                    tasks.addOnFailureListener(new FunctionWrapper(function1, 0));
                }
                return unit;
            default:
                return unit;
        }
    }
}
