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
        assertEquals(View.VISIBLE, root.findViewById(R.id.genderSpinner).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.skinColorSpinner).getVisibility());
    }

    @Test
    public void confirmingTheFaceGeneratesAPhotoOnTheStack() throws Exception {
        confirmFace();
        assertTrue(mainFragment().promoSource.getAdapterItem(0) instanceof GeneratedPhotoItem);
        PhotoIdentityStore store = mainFragment().getStorage();
        assertNotNull(store.getCurrentIdentity());
        assertEquals(1L, store.getPhotoCount());
    }

    @Test
    public void withNoTokensLeftTheGenerationIsRefused() throws Exception {
        pickSelfie();
        String userId = mainFragment().getStorage().getUserId();
        Map<String, Object> user = new HashMap<>();
        user.put("availableTokens", 0L);
        FirebaseFirestore.getInstance().collection("users").document(userId).set(user, SetOptions.merge());
        dialog(PhotoPreviewDialogFragment.class).requireView().findViewById(R.id.confirmButton).performClick();
        settle(() -> mainFragment().getCurrentDialog() instanceof ErrorDialog);
        ErrorDialog refused = (ErrorDialog) mainFragment().getCurrentDialog();
        assertNotNull("the identity-error dialog shows", refused);
        assertEquals(ErrorType.NOT_ENOUGH_ENERGY, refused.getErrorMessage().getErrorType());
        assertEquals(0L, mainFragment().getStorage().getPhotoCount());
    }
}
