/*
 * Robolectric tests of a first launch. With fresh preferences MainActivity opens the three-page
 * onboarding, and pressing next on each page ends it, sets onboardingShown and starts the routing
 * that assigns a user id and counts the first session. Each test initializes Firebase first and
 * stops Koin afterwards so the next test's application can start it again.
 */
package ai.garrolia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;

import app.onboarding.OnboardingFragment;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: App, MainActivity and the first-run routing to the onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Idles the main looper so pending fragment transactions commit, then returns the first
     * visible top-level fragment, or null if none is visible.
     */
    static Fragment visibleScreen(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }

    @Test
    public void firstLaunchShowsTheOnboarding() {
        // Robolectric gives each test fresh preferences, so onboardingShown is unset and the start
        // takes the first-launch route.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = visibleScreen(activity);
        assertTrue(String.valueOf(screen), screen instanceof OnboardingFragment);
        assertEquals(3, ((OnboardingFragment) screen).getBinding().viewPager.getAdapter().getItemCount());
        // the onboarding pages play their videos by these numbers
        assertEquals("ai.garrolia.app:raw/onboarding_video_1", activity.getResources().getResourceName(2131820548));
        assertEquals("ai.garrolia.app:raw/onboarding_video_2", activity.getResources().getResourceName(2131820549));
    }

    @Test
    public void onboardingAdvancesAndTheLastNextStartsTheRouting() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnboardingFragment onboarding = (OnboardingFragment) visibleScreen(activity);
        for (int page = 0; page < 3; page++) {
            assertEquals(page, onboarding.getBinding().viewPager.getCurrentItem());
            // FragmentStateAdapter tags page fragments "f" plus the item id, which by default is
            // the position, for example "f1" for the second page.
            Fragment pageFragment = onboarding.getChildFragmentManager().findFragmentByTag("f" + page);
            assertNotNull(pageFragment);
            // a user looks at the page before tapping next (the button ignores taps within 300 ms)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            pageFragment.requireView().findViewById(R.id.next).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        SharedPreferences prefs = activity.getSharedPreferences("garroliaAI", 0);
        // After the third tap the onboarding is marked as shown.
        assertTrue(prefs.getBoolean("onboardingShown", false));
        // the start routing ran: the user has an id and the session is counted
        assertNotNull(prefs.getString("userId", null));
        assertEquals(1L, prefs.getLong("sessionCount", 0L));
    }
}
