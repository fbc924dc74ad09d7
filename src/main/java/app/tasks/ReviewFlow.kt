/*
 * Wraps Play's review request in a suspend call. The request's success listener chain receives the
 * continuation and decides the result, and a failure resumes it with false.
 */
package app.tasks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The in-app review on the held activity: asks Play for the review flow and launches it
 * (ActivityResultHandler kind 0). True when the flow ran, false when it was cancelled or failed.
 */
suspend fun ActivityHolder.launchReview(): Boolean = suspendCancellableCoroutine { continuation ->
    val manager = reviewManager
    // A failure resumes only while the continuation is active, because resuming one that was
    // already resumed throws IllegalStateException.
    manager.requestReviewFlow()
        .addOnSuccessListener(SuccessListener(ActivityResultHandler(this, continuation, manager, ContinuationResumer(continuation, 0), 0)))
        .addOnFailureListener { if (continuation.isActive) continuation.resume(false) }
}

/**
 * Asks for the in-app review through the activity's ActivityHolder (Koin, with the activity as its
 * parameter). It runs in the activity's scope, so a screen that closes meanwhile does not cancel it.
 */
fun requestReview(activity: FragmentActivity) {
    val holder: ActivityHolder = activity.get { parametersOf(activity) }
    // Nothing waits on the result; the Boolean from launchReview is dropped.
    activity.lifecycleScope.launch { holder.launchReview() }
}
