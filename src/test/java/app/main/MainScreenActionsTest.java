/*
 * Robolectric tests of the main screen's user actions, each on MainScreenBase's launched activity
 * and the local BackendServer. Most tests begin with confirmFace, which leaves one generated photo
 * on the stack. Helpers read the current photo from the fragment's PhotoIdentityStore, wait on its
 * photo count, and fake a right swipe with raw touch events. The tests check what reaches the
 * backend (its recorded reactions and generation requests), what the screen shows, the Remote
 * Config threshold for the invite dialog, leaving with back, and the error dialogs shown when the
 * backend stops or restarts without the uploaded face.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.GeneratedPhotoData;

import app.error.ErrorFragment;
import app.invite.InviteFriendDialog;
import app.prompt.CustomPromptDialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

import org.junit.Test;

/** The main screen, part 2: swipe, categories, custom prompt, swipe hint and back. */
public class MainScreenActionsTest extends MainScreenBase {
    GeneratedPhotoData currentPhoto() {
        // The holder's value is cast to GeneratedPhotoData, so any other value type throws
        // ClassCastException here.
        return (GeneratedPhotoData) mainFragment().getStorage().currentPhotoHolder.getValue();
    }

    void waitForPhotos(long count) {
        // The count is compared with >=, so waiting for 2 also ends if a third photo is already
        // there. settle gives up without failing, and the caller's asserts catch a shortfall.
        settle(() -> mainFragment().getStorage().getPhotoCount() >= count);
    }

    /** A finger drags the top card to the right and lets go. */
    void swipeRight() {
        RecyclerView stack = mainFragment().getBinding().photosList;
        // The finger starts a quarter of the width from the left, halfway down the stack.
        float y = stack.getHeight() / 2f, x = stack.getWidth() / 4f;
        long t = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, each 7% of the width further right and 10 ms apart. With a width of 1000,
            // the finger goes from x 250 to x 950 in 100 ms.
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + stack.getWidth() * 0.07f * i, y, 0));
        }
        // The finger lifts at the last move's position, 20 ms after that move.
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + stack.getWidth() * 0.7f, y, 0));
    }

    @Test
    public void aSwipeSendsTheReactionAndBringsTheNextPhoto() throws Exception {
        confirmFace();
        assertEquals(View.VISIBLE, mainFragment().getBinding().swipeHint.getVisibility());
        String swiped = currentPhoto().getServerFilename();
        swipeRight();
        waitForPhotos(2);
        // The backend records each reaction as "userId filename reaction", and the wait ends when
        // the first one is there.
        settle(() -> !backend.reactions().isEmpty());
        assertEquals(mainFragment().getStorage().getUserId() + " " + swiped + " like", backend.reactions().get(0));
        assertEquals(2L, mainFragment().getStorage().getPhotoCount());
        assertTrue(!swiped.equals(currentPhoto().getServerFilename()));
        assertEquals(View.GONE, mainFragment().getBinding().swipeHint.getVisibility());
    }

    @Test
    public void aCategoryTapAndACustomPromptDriveTheNextGenerations() throws Exception {
        confirmFace();
        RecyclerView categories = mainFragment().getBinding().predefinedPrompts;
        // Position 1 is the second category, which the assertions below expect to be Beach.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForPhotos(2);
        assertEquals("Beach", currentPhoto().getCategory());
        assertEquals("Beach", mainFragment().getBinding().titleText.getText().toString());

        long t = SystemClock.uptimeMillis();
        // Only a down event is sent to the prompt field, and it is expected to open the custom
        // prompt dialog.
        mainFragment().getBinding().promptInput.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle(() -> mainFragment().getCurrentDialog() instanceof CustomPromptDialogFragment);
        View prompt = mainFragment().getCurrentDialog().requireView();
        ((EditText) prompt.findViewById(R.id.customPromptEditText)).setText("a knight on a horse");
        // The backend's record of generation requests is shared across the class, so this count
        // marks where this test's requests begin.
        int sent = backend.generations().size();
        prompt.findViewById(R.id.generate).performClick();
        settle(() -> "a knight on a horse".equals(mainFragment().getBinding().promptInput.getText().toString()));
        waitForPhotos(3);
        List<String> generations = backend.generations();
        // The custom prompt replaces the category, so the backend sees category=null for this
        // request.
        assertEquals(List.of("category=null prompt=a knight on a horse"), generations.subList(sent, generations.size()));
        assertEquals("a knight on a horse", currentPhoto().getPrompt());
        String generated = currentPhoto().getServerFilename();
        // The pattern binds top. The check holds once the photo generated from the prompt is the
        // adapter's first item.
        BooleanSupplier onTop = () -> mainFragment().photoItems.getAdapterItem(0) instanceof GeneratedPhotoItem top
                && generated.equals(top.photoItem.getServerFilename());
        settle(onTop);
        // settle does not fail when it times out, so the condition is asserted again.
        assertTrue(onTop.getAsBoolean());
    }

    @Test
    public void backOnTheMainScreenLeavesTheApp() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInviteDialogShowsOnceAfterTheGenerationsRemoteConfigNames() throws Exception {
        Map<String, Object> config = new HashMap<>();
        // With the threshold at 2, the test expects no dialog after confirmFace's first generation
        // and the dialog once the swipe brings the second.
        config.put("generations_to_invite_friend", 2L);
        config.put("unsubscribed_energy_count", 3L);
        // Set and awaited before confirmFace, so these values are in place when the screen starts
        // generating.
        com.google.android.gms.tasks.Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        settle(set::isComplete);
        confirmFace();
        assertTrue(!(mainFragment().getCurrentDialog() instanceof InviteFriendDialog));
        swipeRight();
        settle(() -> mainFragment().getCurrentDialog() instanceof InviteFriendDialog);
        assertTrue("the invite dialog shows", mainFragment().getCurrentDialog() instanceof InviteFriendDialog);
        mainFragment().getCurrentDialog().requireView().findViewById(R.id.closeButton).performClick();
        settle(() -> mainFragment().getCurrentDialog() == null);
        // After the dialog is closed, a second swipe brings a third photo without the dialog
        // showing again.
        swipeRight();
        waitForPhotos(3);
        assertTrue("it shows once", !(mainFragment().getCurrentDialog() instanceof InviteFriendDialog));
    }

    @Test
    public void aBackendFailureShowsTheErrorWhoseRetryReloadsAndGeneratesAgain() throws Exception {
        confirmFace();
        // The port is kept so that a restarted server answers at the URL the app already uses.
        int port = java.net.URI.create(backend.baseUrl()).getPort();
        // With the server down, the category tap's generation fails.
        backend.stop();
        mainFragment().getBinding().predefinedPrompts.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(() -> mainFragment().getCurrentDialog() instanceof ErrorFragment);
        assertTrue("the error dialog shows", mainFragment().getCurrentDialog() instanceof ErrorFragment);
        // the backend is back (with the user's face uploaded again through its API)
        backend = BackendServer.start(port);
        String faceId = mainFragment().getStorage().getCurrentIdentity().getIdentityImageId();
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String uploaded = "";
        // The upload is repeated until the server's answer contains the identity id the app holds,
        // in quotes.
        while (!uploaded.contains("\"" + faceId + "\"")) {
            okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart("user_id", mainFragment().getStorage().getUserId())
                    .addFormDataPart("identity_image", "selfie.jpg", okhttp3.RequestBody.create(selfieBytes(), okhttp3.MediaType.get("image/jpeg")))
                    .build();
            // try-with-resources closes each response after its body is read.
            try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder().url(backend.baseUrl() + "identity").post(body).build()).execute()) {
                uploaded = r.body().string();
            }
        }
        // The retry is expected to reload and generate again, bringing the second photo.
        mainFragment().getCurrentDialog().requireView().findViewById(R.id.retryButton).performClick();
        waitForPhotos(2);
        assertEquals(2L, mainFragment().getStorage().getPhotoCount());
    }

    @Test
    public void aFaceTheBackendDoesNotKnowIsRefusedWithTheIdentityError() throws Exception {
        confirmFace();
        int port = java.net.URI.create(backend.baseUrl()).getPort();
        // A restart on the same port gives the app a server that never received this face, and the
        // swipe's generation is expected to end in NO_FACE.
        backend.stop();
        backend = BackendServer.start(port);
        swipeRight();
        settle(() -> mainFragment().getCurrentDialog() instanceof app.error.ErrorDialog);
        app.error.ErrorDialog refused = (app.error.ErrorDialog) mainFragment().getCurrentDialog();
        assertEquals(ai.garrolia.app.data.models.ErrorType.NO_FACE, refused.getErrorMessage().getErrorType());
    }

    static byte[] selfieBytes() {
        // A 60x80 JPEG at quality 90 in one skin tone, used for the re-upload in the retry test.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.rgb(230, 190, 170));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
