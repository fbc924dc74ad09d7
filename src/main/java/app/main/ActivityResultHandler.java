/*
 * Routes activity results back into MainFragment, one handler instance per launcher, chosen by the
 * requestKind given at construction. A storage-permission grant triggers the gallery save, a
 * picked or captured image is copied to the cache and sent to the view model as PhotoPicked, and
 * the camera permission map becomes a CameraPermission action. Cancelled picks and captures call
 * ensurePhotoSelected, and a cancelled pick also clears the view model's selected source. Copy
 * failures show the error toast and send no action.
 */
package app.main;

import ai.garrolia.app.R;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One handler per launcher. requestKind decides how result is cast: 0 and 2 expect a Boolean, 1 a
 * possibly null Uri, and any other value a permission-to-grant Map.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int requestKind;
    public final MainFragment fragment;

    public ActivityResultHandler(MainFragment mainFragment, int requestKind) {
        this.requestKind = requestKind;
        this.fragment = mainFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int requestKind = this.requestKind;
        MainFragment fragment = this.fragment;
        switch (requestKind) {
            case 0:
                // The raw result is cast per kind, so a launcher must be paired with the matching
                // requestKind; checkNotNull then throws if the Boolean itself is null.
                Boolean isGranted = (Boolean) result;
                KProperty[] kPropertyArr = MainFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(isGranted);
                // A denied permission does nothing; the save runs only on a grant.
                if (isGranted.booleanValue()) {
                    fragment.saveToGallery();
                    return;
                }
                return;
            case 1:
                Uri uri = (Uri) result;
                KProperty[] kPropertyArr2 = MainFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    try {
                        // copyUriToCache copies the content behind the Uri into the app cache, and
                        // its result becomes the path of PhotoPicked, which starts the upload
                        // pipeline in the view model. Any exception from the copy ends in the
                        // toast instead, and no action is sent.
                        fragment.getViewModel().onAction(new PhotoPicked(AndroidUtils.copyUriToCache(fragment.requireContext(), uri)));
                        return;
                    } catch (Exception ignored) {
                        AndroidUtils.showToast(fragment, R.string.error);
                        return;
                    }
                }
                // A null Uri means nothing was picked, so the fragment re-checks its selection
                // before the source is cleared.
                fragment.ensurePhotoSelected();
                // SelectionCanceled clears selectedSource in the view model.
                fragment.getViewModel().onAction(SelectionCanceled.instance);
                return;
            case 2:
                Boolean isSuccess = (Boolean) result;
                KProperty[] kPropertyArr3 = MainFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(isSuccess);
                // A false result means the capture did not produce a photo, so nothing is copied
                // and the selected source stays as it was.
                if (!isSuccess.booleanValue()) {
                    fragment.ensurePhotoSelected();
                    return;
                }
                try {
                    PhotoViewModel viewModel = fragment.getViewModel();
                    Context context = fragment.requireContext();
                    Uri tempUri = fragment.pendingUri;
                    // If pendingUri is null, this check throws a NullPointerException, which the
                    // catch below turns into the error toast.
                    Intrinsics.checkNotNullExpressionValue(tempUri, "tempUri");
                    viewModel.onAction(new PhotoPicked(AndroidUtils.copyUriToCache(context, tempUri)));
                    return;
                } catch (Exception ignored) {
                    AndroidUtils.showToast(fragment, R.string.error);
                    return;
                }
            default:
                Map results = (Map) result;
                KProperty[] kPropertyArr4 = MainFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PhotoViewModel viewModel = fragment.getViewModel();
                Boolean cameraResult = (Boolean) results.get("android.permission.CAMERA");
                // A missing CAMERA key and a null value both count as denied. For example {CAMERA:
                // true} sends CameraPermission(true), which the view model answers with
                // OpenCamera, while {} sends false and leads to ShowError.
                boolean cameraGranted = cameraResult != null ? cameraResult.booleanValue() : false;
                viewModel.onAction(new CameraPermission(cameraGranted));
                return;
        }
    }
}
