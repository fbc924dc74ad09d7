/*
 * Bridges a Play services Task to a suspended coroutine. When the task completes, it resumes the
 * continuation with the task's result, or with a failure wrapping its exception. If the task was
 * cancelled without an exception, it cancels the continuation instead.
 */
package app.tasks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutinesupport.CoroutineUtils;

import kcoroutines.CancellableContinuation;

public final class TaskContinuation implements OnCompleteListener {

    public final CancellableContinuation continuation;

    public TaskContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Exception error = task.getException();
        CancellableContinuation continuation = this.continuation;
        Object result;

        if (error == null) {
            // The exception is checked first, so a task that failed with an exception always
            // resumes with a failure and is never turned into a cancellation.
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }

            result = task.getResult();
        } else {
            result = CoroutineUtils.failure(error);
        }

        continuation.resumeWith(result);
    }
}
