/*
 * Collects UI actions from a flow and carries each one out on a MainFragment: starting the camera
 * with a fresh cache file, opening the image picker, requesting permissions, toggling the progress
 * overlay and photo list, showing or dismissing dialogs, and clearing category selection. Only
 * kind 0 exists, and any other kind throws. equals and hashCode both go through
 * getFunctionDelegate(), a reference to MainFragment.handleAction bound to the target. Two
 * collectors for the same fragment therefore compare equal. Exceptions raised while handling an
 * action propagate out of emit() unchanged.
 */
package app.main;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import ai.garrolia.app.databinding.FragmentMainBinding;
import app.error.ErrorFragment;
import logging.Logger;
import app.util.AndroidUtils;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Flow collector whose kind picks its owner: kind 0 handles UiAction for a MainFragment.
 */
public final class EventCollector implements kotlinx.coroutines.flow.FlowCollector<Object>, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final Object target;

    public EventCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Function this collector forwards to; used for equality.
    public final kotlin.Function<?> getFunctionDelegate() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainFragment fragment = (MainFragment) target;
                // A new reference object is built on every call, so equals depends on the
                // reference type's own equality, not on identity.
                return new kotlin.jvm.internal.FunctionReferenceImpl(2, fragment, MainFragment.class, "handleAction", "handleAction(Lapp/main/UiAction;)V", 0);
            default:
                throw new IllegalStateException("EventCollector kind " + kind);
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    UiAction action = (UiAction) value;
                    MainFragment mainFragment = (MainFragment) target;
                    KProperty[] delegatedProperties = MainFragment.delegatedProperties;
                    mainFragment.getClass();
                    // Singleton actions are matched by equality and data-carrying actions by
                    // instanceof. The first matching branch wins, and an action that matches none
                    // is ignored, with emit still returning Unit.
                    boolean isOpenCamera = Intrinsics.areEqual(action, OpenCamera.instance);
                    // visibility starts as VISIBLE and only the ProgressOverlay branch changes it.
                    int visibility = View.VISIBLE;
                    if (isOpenCamera) {
                        Context context = mainFragment.requireContext();
                        StringBuilder builder = new StringBuilder("picture_");
                        // The millisecond timestamp forms only the prefix. createTempFile adds its
                        // own unique digits after it, so two calls in the same millisecond still
                        // get distinct files in the cache directory.
                        builder.append(System.currentTimeMillis());
                        String fileName = builder.toString();
                        Intrinsics.checkNotNullParameter(fileName, "fileName");
                        File photoTempFile = File.createTempFile(fileName, ".png", context.getCacheDir());
                        photoTempFile.createNewFile();
                        // The file is shared through a FileProvider URI so the camera app can
                        // write into the app's private cache. The authority string must match a
                        // provider the app declares, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(context.getApplicationContext(), "ai.garrolia.app.provider", photoTempFile);
                        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                        // pendingUri is set before the launch attempt and stays set even if the
                        // launch fails.
                        mainFragment.pendingUri = uriForFile;
                        Object launchResult;
                        // A launch failure is caught, wrapped as a Result failure and only logged,
                        // so it never ends the collection.
                        try {
                            mainFragment.cameraLauncher.launch(uriForFile);
                            launchResult = Unit.INSTANCE;
                        } catch (Throwable error) {
                            launchResult = ResultKt.createFailure(error);
                        }
                        if (launchResult instanceof kotlin.Result.Failure) {
                            Logger logger = AndroidUtils.getLogger();
                            logger.error("MainFragment", "Failed to launch camera");
                        }
                    } else if (Intrinsics.areEqual(action, OpenGallery.instance)) {
                        ActivityResultContracts.PickVisualMedia.ImageOnly input = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(input).build();
                        mainFragment.pickImageLauncher.launch(request);
                    } else if (Intrinsics.areEqual(action, CheckCameraPermission.instance)) {
                        String mediaPermission = "android.permission.READ_EXTERNAL_STORAGE";
                        // From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES, and
                        // older versions request READ_EXTERNAL_STORAGE. CAMERA is requested in the
                        // same batch either way.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mediaPermission = "android.permission.READ_MEDIA_IMAGES";
                        }
                        mainFragment.permissionsLauncher.launch(new String[]{"android.permission.CAMERA", mediaPermission});
                    } else if (action instanceof ShowError) {
                        Fragment dialog = mainFragment.getCurrentDialog();
                        View view;
                        // Only show a new error dialog if no error dialog is currently visible.
                        if (!(dialog instanceof ErrorFragment) || dialog == null || !dialog.isAdded() || dialog.isHidden() || (view = dialog.getView()) == null
                                || view.getWindowToken() == null || dialog.getView().getVisibility() != View.VISIBLE) {
                            FragmentMainBinding binding = mainFragment.getBinding();
                            View photosList = binding.photosList;
                            Intrinsics.checkNotNullExpressionValue(photosList, "photosList");
                            // The photo list is hidden while the error dialog is up. HideError
                            // makes it visible again.
                            photosList.setVisibility(View.GONE);
                            // DialogFactory is built with 0 here, 1 for OpenPreview and 2 for
                            // ShowIdentityError, each time with the action itself. This error
                            // dialog is shown with a null tag, while the other two get named tags.
                            mainFragment.showDialog(null, new DialogFactory(action, 0));
                        }
                    } else if (action instanceof ProgressOverlay) {
                        FragmentMainBinding binding = mainFragment.getBinding();
                        View progressOverlay = binding.progressOverlay;
                        Intrinsics.checkNotNullExpressionValue(progressOverlay, "progressOverlay");
                        // show true gives VISIBLE; false gives GONE.
                        if (!((ProgressOverlay) action).show) {
                            visibility = View.GONE;
                        }
                        // This one call covers both cases. For example, show=false sets GONE, and
                        // show=true keeps the initial VISIBLE.
                        progressOverlay.setVisibility(visibility);
                    } else if (action instanceof OpenPreview) {
                        mainFragment.showDialog("PhotoPreviewDialog", new DialogFactory(action, 1));
                    } else if (Intrinsics.areEqual(action, HideError.instance)) {
                        FragmentMainBinding binding = mainFragment.getBinding();
                        View photosList = binding.photosList;
                        Intrinsics.checkNotNullExpressionValue(photosList, "photosList");
                        photosList.setVisibility(View.VISIBLE);
                        // The list is restored before the dialog is dismissed, mirroring the
                        // ShowError branch in reverse.
                        mainFragment.dismissDialog();
                    } else if (action instanceof ShowIdentityError) {
                        mainFragment.showDialog("DialogIdentifyHandlingError.TAG", new DialogFactory(action, 2));
                    } else if (Intrinsics.areEqual(action, ResetSelections.instance)) {
                        // deselect() with no arguments clears the whole selection.
                        // notifyDataSetChanged() then rebinds every category row so none still
                        // looks selected.
                        com.mikepenz.fastadapter.select.SelectExtension selectExtension = com.mikepenz.fastadapter.select.SelectExtensionKt.getSelectExtension(mainFragment.categoryAdapter);
                        selectExtension.deselect();
                        mainFragment.categoryAdapter.notifyDataSetChanged();
                    }
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("EventCollector kind " + kind);
            }
        } catch (Throwable error) {
            // rethrow lets checked exceptions, such as an IOException from createTempFile, leave
            // emit() even though it declares none.
            throw rethrow(error);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        boolean equal = false;
        switch (kind) {
            case 0:
                // Two collectors are equal when their getFunctionDelegate() results are equal. kind itself is never
                // compared.
                return obj instanceof EventCollector ? Intrinsics.areEqual(getFunctionDelegate(), ((EventCollector) obj).getFunctionDelegate()) : equal;
            default:
                return obj instanceof EventCollector ? Intrinsics.areEqual(getFunctionDelegate(), ((EventCollector) obj).getFunctionDelegate()) : equal;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        switch (this.kind) {
            case 0:
                // The hash comes from getFunctionDelegate(), which keeps it consistent with equals.
                hash = getFunctionDelegate().hashCode();
                break;
            default:
                hash = getFunctionDelegate().hashCode();
                break;
        }
        return hash;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
