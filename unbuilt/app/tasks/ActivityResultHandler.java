/*
 * Packs two single-argument callbacks into one Function1, and kind chooses the branch. Kind 0
 * takes a request, checks that the held activity is still present and the gate allows it, then
 * either completes at once or starts the wrapper dialog activity with a result receiver. In both
 * cases the callback is wired to the resulting Task. Any other kind takes a fraction, checks that
 * the two transforms' origins are compatible, blends scale, offset and rotation, and publishes the
 * new transform to a d0_2 holder: first as an event, then as the current value, then through j().
 * The four Object slots change meaning with kind, so their casts must match the kind chosen.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.listeners.FunctionWrapper;

import app.fling.d0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.m_2;

import vc.w_2;

import w6.g_2;
import w6.i_2;
import w6.j_2;

import za.k1_2;

/**
 * Kind 0 shows the dialog carried by a request on the held activity. Any other kind blends two
 * w6.l_2 transforms by a fraction and publishes the result.
 */
public final class ActivityResultHandler extends Lambda implements Function1 {
    /**
     * 0 selects the dialog launch, and every other value selects the transform blend.
     */
    public final int kind;
    /**
     * For kind 0 this is an ActivityHolder; for other kinds it is the start transform.
     */
    public final Object activityRef;
    /**
     * For kind 0 this is the jf.k_2 whose a() must return true before anything launches; for other
     * kinds it is the stop transform.
     */
    public final Object gate;
    /**
     * For kind 0 this is the u8.b_2 whose c field supplies the Handler for the result receiver;
     * for other kinds it is the app.fling.d0_2 that receives the result.
     */
    public final Object dialogHelper;
    /**
     * For kind 0 this is the Function1 that gets the outcome; for other kinds it is the String
     * passed along with the event.
     */
    public final Object callback;

    /**
     * The four slots hold different types per kind, matching the casts in invoke. The last slot is
     * typed Serializable, so the kind-0 callback must be Serializable too.
     */
    public ActivityResultHandler(Object obj, Object obj2, Object obj3, Serializable serializable, int i) {
        // The arity passed to Lambda is 1, matching Function1's single-argument invoke.
        super(1);
        this.kind = i;
        this.activityRef = obj;
        this.gate = obj2;
        this.dialogHelper = obj3;
        this.callback = serializable;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object dialogHelper = this.dialogHelper;
        Object gate = this.gate;
        Object activityRef = this.activityRef;
        switch (this.kind) {
            case 0:
                // The same argument is cast to x9.b_2 below, so for kind 0 it must be of both
                // types.
                x9.a_2 reviewInfo = (x9.a_2) obj;
                Activity activity = (m_2) ((ActivityHolder) activityRef).activityRef.get();
                // If the activity has been collected, or the gate's a() is false, nothing is
                // launched and the callback is never called.
                if (activity != null && ((jf.k_2) gate).a()) {
                    u8.b_2 dialogHelperValue = (u8.b_2) dialogHelper;
                    dialogHelperValue.getClass();
                    x9.b_2 dialogRequest = (x9.b_2) reviewInfo;
                    Task tasks;
                    // When dialogRequest.b is set, the task succeeds at once with null and no
                    // activity starts. The callback then gets TRUE.
                    if (dialogRequest.b) {
                        tasks = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        // dialogRequest.a is passed to the wrapper activity under the
                        // confirmation_intent key.
                        intent.putExtra("confirmation_intent", dialogRequest.a);
                        // The launched activity receives the caller's current system UI visibility
                        // under window_flags.
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // The task ends only when taskCompletionSource is completed. Its only
                        // handle leaves here, inside the result receiver.
                        intent.putExtra("result_receiver", new x9.c_2((Handler) dialogHelperValue.c, taskCompletionSource));
                        activity.startActivity(intent);
                        tasks = taskCompletionSource.getTask();
                    }
                    Function1 function1 = (Function1) callback;
                    // The same callback gets TRUE on success and FALSE on cancel, and
                    // FunctionWrapper handles failure. The listeners attach after startActivity; a
                    // Task still delivers to listeners added after it completes.
                    tasks.addOnSuccessListener(new SuccessListener(new TaskRecoveryFunction(0, function1)));
                    tasks.addOnCanceledListener(new CancelListener(0, function1));
                    tasks.addOnFailureListener(new FunctionWrapper(function1, 0));
                }
                return unit;
            default:
                // The argument must be a Number. The fraction is not clamped here and goes to
                // every blend as given.
                float fraction = ((Number) obj).floatValue();
                w6.l_2 startState = (w6.l_2) activityRef;
                w6.l_2 stopState = (w6.l_2) gate;
                Intrinsics.checkNotNullParameter(startState, "start");
                Intrinsics.checkNotNullParameter(stopState, "stop");

                long originS = startState.d;
                long originS2 = stopState.d;
                // Scale origins may differ only when at least one side's scale equals j_2.b(), the
                // empty scale.
                if (!w6.m_2.a(originS, originS2)) {
                    if (!i_2.a(startState.a, j_2.b()) && !i_2.a(stopState.a, j_2.b())) {
                        throw new IllegalArgumentException(("When both start and stop TransformCompat's scale are not empty, their scaleOrigin must be the same: start.scaleOrigin=" + w6.m_2.b(originS) + ", stop.scaleOrigin=" + w6.m_2.b(originS2)).toString());
                    }
                }

                long originR = startState.e;
                long originR2 = stopState.e;

                // Computed once, then used both for the rotation check and later for picking the
                // rotation origin.
                boolean rotationOriginsEqual = w6.m_2.a(originR, originR2);
                float startRotation = startState.c;
                float stopRotation = stopState.c;
                // Rotation origins may differ only when at least one rotation is exactly 0.
                if (!rotationOriginsEqual && startRotation != 0.0f && stopRotation != 0.0f) {
                    throw new IllegalArgumentException(("When both start and stop TransformCompat's rotation are not zero, their rotationOrigin must be the same: start.rotationOrigin=" + w6.m_2.b(originR) + ", stop.rotationOrigin=" + w6.m_2.b(originR2)).toString());
                }

                // The stop origin is only taken when the stop transform actually uses it.
                if (w6.m_2.a(originS, originS2) || i_2.a(stopState.a, j_2.b())) {
                    originS2 = originS;
                }

                // The stop rotation origin is kept only if the origins differ and the stop
                // rotation is non-zero. For example, start 0 at origin A and stop 90 at origin B
                // uses B, while start 30 at A and stop 0 at B uses A.
                if (rotationOriginsEqual || stopRotation == 0.0f) {
                    originR2 = originR;
                }

                // Scale x and y, offset x and y, and rotation each go through k1_2.W with the same
                // fraction.
                long scale = j_2.a(k1_2.W(i_2.b(startState.a), i_2.b(stopState.a), fraction), k1_2.W(i_2.c(startState.a), i_2.c(stopState.a), fraction));
                long startOffset = startState.b;
                long offset = w_2.b(k1_2.W(g_2.b(startOffset), g_2.b(stopState.b), fraction), k1_2.W(g_2.c(startOffset), g_2.c(stopState.b), fraction));

                // The chosen origins are carried over without blending; only scale, offset and
                // rotation depend on the fraction.
                w6.l_2 transform = new w6.l_2(scale, offset, k1_2.W(startRotation, stopRotation, fraction), originS2, originR2);
                // In this branch dialogHelper and callback hold the state holder and a String, not
                // the kind-0 objects.
                d0_2 stateHolder = (d0_2) dialogHelper;
                String str = (String) callback;
                // One transform instance is posted as an event, stored in C, and then followed by
                // j().
                stateHolder.b.b(new b7.f_2(str, fraction, transform, 0));
                stateHolder.C.setValue(transform);
                // j() runs only after C already holds the new transform.
                stateHolder.j();
                return unit;
        }
    }
}
