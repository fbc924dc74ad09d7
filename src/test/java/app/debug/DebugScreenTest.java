/*
 * Robolectric tests of the hidden debug screen, built on MainScreenBase's launched activity and
 * its settle loop. Before each test the profile is opened from the main screen. enterPin sends ten
 * touches to the profile's container, 100 ms apart on the shadow clock, then types and confirms
 * the PIN, and openDebugScreen calls it with the right PIN. The tests check a wrong PIN and the
 * close button, the credit refill against the user's Firestore document, the premium flag in the
 * Koin-provided PhotoIdentityStore, the Remote Config list, and removing all of the user's data.
 */
package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ai.garrolia.app.MainActivity;
import ai.garrolia.app.R;

import app.core2.PhotoIdentityStore;
import app.main.MainFragment;
import app.profile.ProfileFragment;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.main.MainScreenBase;

/** The debug screen: ten quick taps on the profile, the PIN, then refill, premium, remove all and the config list. */
public class DebugScreenTest extends MainScreenBase {
    @Before
    public void openTheProfile() {
        // The profile button exists only once MainFragment is visible, so the click waits for that
        // first.
        settle(() -> visible(MainFragment.class) != null);
        activity.findViewById(R.id.profile).performClick();
        settle(() -> visible(ProfileFragment.class) != null);
    }

    <T extends Fragment> T visible(Class<T> type) {
        // Only visible fragments count, so a hidden fragment is skipped. Null means no fragment of
        // the type is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    /** Ten quick taps on the profile open the PIN dialog; the PIN is typed and confirmed. */
    Dialog enterPin(String pin) {
        View container = visible(ProfileFragment.class).requireView().findViewById(R.id.container);
        for (int i = 0; i < 10; i++) {
            // Each down event takes the current uptime. The idle below moves the shadow clock on
            // by 100 ms, so the ten taps span about one second.
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
            container.dispatchTouchEvent(down);
            // MotionEvent.obtain takes events from a pool, and recycle returns this one once it
            // has been dispatched.
            down.recycle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("ten quick taps open the PIN dialog", dialog);
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.pin)).setText(pin);
        dialog.findViewById(R.id.ok).performClick();
        // With a condition that is already true, settle skips its loop and only idles the main
        // looper for 400 ms, letting the click's work run.
        settle(() -> true);
        return dialog;
    }

    DebugFragment openDebugScreen() {
        enterPin("<debug-pin>");
        settle(() -> visible(DebugFragment.class) != null);
        DebugFragment debug = visible(DebugFragment.class);
        assertNotNull("the right PIN opens the debug screen", debug);
        return debug;
    }

    DocumentReference userDocument() {
        // The Firestore document is keyed by the userId the app keeps in its shared preferences.
        return FirebaseFirestore.getInstance().collection("users").document(activity.getSharedPreferences("garroliaAI", 0).getString("userId", null));
    }

    @Test
    public void aWrongPinIsRefusedTheRightOneOpensTheDebugScreenAndCloseReturns() {
        Dialog refused = enterPin("1234");
        assertTrue("a wrong PIN leaves the dialog open", refused.isShowing());
        // getError returns a CharSequence. String.valueOf gives its text, or "null" when no error
        // is set, which would not match.
        assertEquals("Pin is incorrect", String.valueOf(((EditText) refused.findViewById(R.id.pin)).getError()));
        assertNull(visible(DebugFragment.class));
        refused.findViewById(R.id.cancel).performClick();
        assertFalse(refused.isShowing());

        DebugFragment debug = openDebugScreen();
        debug.requireView().findViewById(R.id.close).performClick();
        settle(() -> visible(ProfileFragment.class) != null);
        assertNotNull("close returns to the profile", visible(ProfileFragment.class));
        assertNull(visible(DebugFragment.class));
    }

    @Test
    public void refillSetsTheCreditsThePremiumSwitchSetsPremiumAndTheListShowsTheConfig() throws Exception {
        View root = openDebugScreen().requireView();
        ((EditText) root.findViewById(R.id.refillAmount)).setText("42");
        root.findViewById(R.id.refillApply).performClick();
        settle(() -> true);
        // getResult() throws if the task has not completed, so this relies on settle having let
        // the write and the read finish.
        assertEquals(Long.valueOf(42L), userDocument().get().getResult().getLong("availableTokens"));

        // The store comes from the app's Koin context, which the app started when it launched.
        PhotoIdentityStore store = org.koin.java.KoinJavaComponent.get(PhotoIdentityStore.class);
        assertFalse(store.isPremium());
        root.findViewById(R.id.premiumSwitch).performClick();
        // No settle follows the click, so the switch is expected to set premium at once.
        assertTrue(store.isPremium());

        RecyclerView list = root.findViewById(R.id.remoteConfigView);
        // A RecyclerView creates its child views only after measure and layout. A fixed 1080x4000
        // size gives the config rows room to become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is expected to be a TextView whose text reads "key -> value".
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertTrue(rows.toString(), rows.contains("generations_to_invite_friend -> 5"));
        assertTrue(rows.toString(), rows.contains("sessions_to_invite_friend -> 3"));
        assertTrue(rows.toString(), rows.contains("unsubscribed_energy_count -> 3"));
    }

    @Test
    public void removeAllDeletesTheUserAndLogsOut() throws Exception {
        String userId = activity.getSharedPreferences("garroliaAI", 0).getString("userId", null);
        assertNotNull(userId);
        DocumentReference user = userDocument();
        // The document must exist first, otherwise the later check that it is gone would prove
        // nothing.
        assertTrue("the user has a document", user.get().getResult().exists());
        openDebugScreen().requireView().findViewById(R.id.removeAll).performClick();
        settle(() -> true);
        assertFalse("the user's document is deleted", user.get().getResult().exists());
        assertNull("local data is cleared", activity.getSharedPreferences("garroliaAI", 0).getString("userId", null));
        // getNextStartedActivity takes the next intent the activity started. Removing all is
        // expected to start MainActivity again with CLEAR_TASK set.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the app starts over", restart);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
