package app.tasks;

import java.lang.ref.WeakReference;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ActivityHolder {

    /**
     * The activity is held weakly so this holder does not keep it alive. get() may return null
     * once it is collected.
     */
    public final WeakReference activityRef;

    /**
     * Play's in-app review manager used by launchReview (ReviewFlow.kt); a test may put the
     * library's FakeReviewManager here.
     */
    public ReviewManager reviewManager;

    public ActivityHolder(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.reviewManager = ReviewManagerFactory.create(activity);
    }
}
