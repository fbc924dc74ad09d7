package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ai.garrolia.app.R;
import ai.garrolia.app.sharing.ShareIntentReceiver;

import com.adapty.Adapty;
import com.adapty.models.AdaptyProfile;
import com.adapty.ui.AdaptyPaywallView;
import com.amplitude.android.Amplitude;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.Plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

/** Save, share and the paywall from the main screen. */
public class SaveSharePaywallTest extends MainScreenBase {
    /** The Amplitude events the app tracks from here on. */
    List<BaseEvent> trackedEvents() {
        List<BaseEvent> events = new ArrayList<>();
        Amplitude amplitude = KoinJavaComponent.get(Amplitude.class);
        amplitude.add(new Plugin() {
            private com.amplitude.core.Amplitude host;

            @Override public Plugin.Type getType() { return Plugin.Type.Before; }
            @Override public com.amplitude.core.Amplitude getAmplitude() { return host; }
            @Override public void setAmplitude(com.amplitude.core.Amplitude a) { host = a; }
            @Override public void setup(com.amplitude.core.Amplitude a) { host = a; }
            @Override public BaseEvent execute(BaseEvent event) { events.add(event); return event; }
        });
        return events;
    }

    void openExportChooser() {
        androidx.fragment.app.DialogFragment before = mainFragment().getCurrentDialog();
        settle(() -> mainFragment().getCurrentDialog() == null || !mainFragment().getCurrentDialog().isAdded());
        mainFragment().getBinding().share.performClick();
        settle(() -> mainFragment().getCurrentDialog() != null && mainFragment().getCurrentDialog() != before && mainFragment().getCurrentDialog().getView() != null);
    }

    @Test
    public void savingWritesTheGalleryAndSharingRecordsTheChosenApp() throws Exception {
        confirmFace();
        List<BaseEvent> events = trackedEvents();
        openExportChooser();
        mainFragment().getCurrentDialog().requireView().findViewById(R.id.save).performClick();
        settle(() -> galleryEntries() > 0);
        assertEquals(1, galleryEntries());

        openExportChooser();
        mainFragment().getCurrentDialog().requireView().findViewById(R.id.share).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(activity.getApplication()).getNextStartedActivity(); // (the gallery picker, earlier)
        }
        assertNotNull("the system chooser starts", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the user picks an app: the system tells the app's receiver which one
        new ShareIntentReceiver().onReceive(activity, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.chat", "Chat")));
        settle(() -> events.stream().anyMatch(e -> "main_shared".equals(e.getEventType()) && "com.example.chat".equals(e.getEventProperties().get("destination"))));
        assertTrue("the chosen app is reported", events.stream().anyMatch(e -> "main_shared".equals(e.getEventType()) && "com.example.chat".equals(e.getEventProperties().get("destination"))));
    }

    int galleryEntries() {
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"), null, null, null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    AdaptyPaywallView paywall() {
        ViewGroup root = mainFragment().getBinding().root;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof AdaptyPaywallView) return (AdaptyPaywallView) root.getChildAt(i);
        }
        return null;
    }

    /** With no tokens left the paywall loads and shows over the screen. */
    void runOutOfTokens() throws Exception {
        pickSelfie();
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("users").document(mainFragment().getStorage().getUserId())
                .set(java.util.Collections.singletonMap("availableTokens", 0L), com.google.firebase.firestore.SetOptions.merge());
        confirmFaceAfterPick();
        settle(() -> mainFragment().getCurrentDialog() instanceof app.error.ErrorDialog);
        mainFragment().getCurrentDialog().requireView().findViewById(R.id.okButton).performClick();
        settle(() -> paywall() != null);
    }

    Button button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().contains(text)) return (Button) v;
            if (v instanceof ViewGroup) {
                Button b = button((ViewGroup) v, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void thePaywallShowsAndARefusedPurchaseLeavesTheUserUnpaid() throws Exception {
        runOutOfTokens();
        assertNotNull("the paywall shows", paywall());
        button(paywall(), "$").performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(mainFragment().getStorage().isPremium());
    }

    @Test
    public void aSuccessfulPurchaseRecordsCreditsAndPremium() throws Exception {
        runOutOfTokens();
        Adapty.setPurchaseResultForTests(new AdaptyProfile("p1", mainFragment().getStorage().getUserId(),
                Map.of("premium", new AdaptyProfile.AccessLevel("premium", true))));
        button(paywall(), "$4.99").performClick();
        settle(() -> mainFragment().getStorage().isPremium());
        assertTrue(mainFragment().getStorage().isPremium());
        com.google.firebase.firestore.DocumentSnapshot user = com.google.firebase.firestore.FirebaseFirestore.getInstance()
                .collection("users").document(mainFragment().getStorage().getUserId()).get().getResult();
        assertEquals(Long.valueOf(50L), user.getLong("availableTokens"));
    }
}
