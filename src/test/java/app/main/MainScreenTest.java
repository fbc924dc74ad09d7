/*
 * Robolectric tests of the main screen's first steps, on MainScreenBase's freshly launched
 * activity and BackendServer. Picking a selfie opens the face preview, and confirming it yields an
 * identity in the store and one generated photo. A Firestore balance of zero tokens makes
 * generation end in the energy error. The camera route produces a preview once its permissions are
 * granted.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.ErrorType;

import app.core2.PhotoIdentityStore;
import app.error.ErrorDialog;
import app.photopreview.PhotoPreviewDialogFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The main screen, part 1: a selfie goes in, the face is confirmed and generated photos show. */
public class MainScreenTest extends MainScreenBase {
    @Test
    public void aPickedSelfieOpensTheFacePreview() throws Exception {
        pickSelfie();
        PhotoPreviewDialogFragment preview = dialog(PhotoPreviewDialogFragment.class);
        assertNotNull("the face preview shows", preview);
        View root = preview.requireView();
        // The preview is expected to offer gender and skin colour for the user to adjust.
        assertEquals(View.VISIBLE, root.findViewById(R.id.genderSpinner).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.skinColorSpinner).getVisibility());
    }

    @Test
    public void confirmingTheFaceGeneratesAPhotoOnTheStack() throws Exception {
        confirmFace();
        assertTrue(mainFragment().photoItems.getAdapterItem(0) instanceof GeneratedPhotoItem);
        PhotoIdentityStore store = mainFragment().getStorage();
        assertNotNull(store.getCurrentIdentity());
        // Exactly one photo is counted after the first generation.
        assertEquals(1L, store.getPhotoCount());
    }

    @Test
    public void withNoTokensLeftTheGenerationIsRefused() throws Exception {
        pickSelfie();
        // The userId is read after the pick, from the fragment's store.
        String userId = mainFragment().getStorage().getUserId();
        Map<String, Object> user = new HashMap<>();
        user.put("availableTokens", 0L);
        // merge writes only availableTokens and leaves the user's other fields as they are. The
        // write's task is not awaited here, and the confirm click's settle follows it.
        FirebaseFirestore.getInstance().collection("users").document(userId).set(user, SetOptions.merge());
        dialog(PhotoPreviewDialogFragment.class).requireView().findViewById(R.id.confirmButton).performClick();
        settle(() -> mainFragment().getCurrentDialog() instanceof ErrorDialog);
        ErrorDialog refused = (ErrorDialog) mainFragment().getCurrentDialog();
        assertNotNull("the identity-error dialog shows", refused);
        assertEquals(ErrorType.NOT_ENOUGH_ENERGY, refused.getErrorMessage().getErrorType());
        // A refused generation adds no photo.
        assertEquals(0L, mainFragment().getStorage().getPhotoCount());
    }

    @Test
    public void theCameraAfterItsPermissionTakesTheSelfie() throws Exception {
        settle(() -> mainFragment().getCurrentDialog() != null);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        // Each call removes one queued intent, and the loop ends when the queue is empty, so the
        // next intent taken is the camera's.
        while (shadow.getNextStartedActivityForResult() != null) { } // (the notification permission asked at start)
        // the user allows the camera and the photos when asked
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        mainFragment().getCurrentDialog().requireDialog().findViewById(R.id.camera).performClick();
        // A one-second idle lets the click's permission handling run before the polling starts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // peek does not remove the intent, so the get below takes the same one.
        settle(() -> shadow.peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertNotNull("the camera starts", camera);
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // the camera app writes the photo where the app asked
        android.net.Uri output = camera.intent.getParcelableExtra("output");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(120, 160, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.rgb(200, 160, 140));
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data: with EXTRA_OUTPUT set, the photo is found at the output Uri
        // rather than in the answer.
        shadow.receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        settle(() -> dialog(PhotoPreviewDialogFragment.class) != null);
        assertNotNull("the face preview shows", dialog(PhotoPreviewDialogFragment.class));
    }
}
