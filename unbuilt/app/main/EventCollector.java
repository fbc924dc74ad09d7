/*
 * Receives flow values and acts on each one according to kind: for kind 0 every value is a UI
 * action that drives the fragment's launchers, dialogs and views, and for any other kind every
 * value is sent into the holder's channel, with suspension passed back to the caller. The
 * constructor sets kind and target, and they are the only state, so one collector serves one owner
 * for its whole life. a() builds a fresh object from the target on every call, and equals and
 * hashCode both go through it. Any Throwable thrown in emit, checked or not, leaves unwrapped
 * through rethrow$.
 */
package app.main;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import app.databinding.MyLlBinding;
import app.error.ErrorFragment;
import app.logging.Logger;
import app.paging.ResourceDrawables;
import app.paging.ResourceHolder;
import app.util.AndroidUtils;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Flow collector for two owners picked by kind. Kind 0 handles UiAction for a MainFragment; any
 * other value forwards ResourceDrawables into a ResourceHolder's channel.
 */
public final class EventCollector implements mf.j_2, ye.g_2 {
    /**
     * Fixed at construction and read by every method. It chooses both the branch taken and how
     * target is cast. Only 0 is special; every other value is handled as the ResourceHolder case.
     */
    public final int kind;
    /**
     * Must be a MainFragment when kind is 0 and a ResourceHolder otherwise. A mismatch throws
     * ClassCastException on the first call to a() or emit, not in the constructor.
     */
    public final Object target;

    public EventCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Function this collector forwards to; used for equality.
    public final ke.c_2 a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainFragment fragment = (MainFragment) target;
                return new ye.a_2(fragment);
            default:
                // A new object is built on every call, so equals and hashCode depend on these
                // references comparing by content rather than identity.
                ye.i_2 functionReference = new ye.i_2(2, (ResourceHolder) target, ResourceHolder.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                return functionReference;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The whole body sits inside this try so that the checked IOException that createTempFile
        // can throw reaches the caller without being declared or wrapped.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    UiAction action = (UiAction) obj;
                    MainFragment mainFragment = (MainFragment) target;
                    KProperty[] delegatedProperties = MainFragment.$$delegatedProperties;
                    mainFragment.getClass();
                    boolean isOpenCamera = Intrinsics.areEqual(action, OpenCamera.INSTANCE);
                    // Starts as 0, which is View.VISIBLE. Only the ProgressOverlay branch reads
                    // it.
                    int visibility = 0;
                    if (isOpenCamera) {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached, so a camera action that arrives after detach fails here before
                        // any file is created.
                        Context context = mainFragment.requireContext();
                        StringBuilder builder = new StringBuilder("picture_");
                        builder.append(System.currentTimeMillis());
                        String fileName = builder.toString();
                        Intrinsics.checkNotNullParameter(fileName, "fileName");
                        // The name prefix uses the current time in millis. createTempFile adds its
                        // own unique part and creates the file in the cache directory.
                        File photoTempFile = File.createTempFile(fileName, ".png", context.getCacheDir());
                        // The file already exists after createTempFile, so this returns false. The
                        // result is ignored.
                        photoTempFile.createNewFile();
                        // The cache directory must be one of the paths configured for this
                        // provider authority. Otherwise getUriForFile throws
                        // IllegalArgumentException, and that leaves emit through rethrow$.
                        Uri uriForFile = FileProvider.getUriForFile(context.getApplicationContext(), "ai.garrolia.app.provider", photoTempFile);
                        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                        // pendingUri is set before the launch, so it holds the new URI even when
                        // the launch fails.
                        mainFragment.pendingUri = uriForFile;
                        Object launchResult;
                        // Launch failures are caught and logged, not thrown on.
                        try {
                            mainFragment.cameraLauncher.launch(uriForFile);
                            launchResult = Unit.INSTANCE;
                        } catch (Throwable error) {
                            launchResult = ResultKt.createFailure(error);
                        }
                        if (ke.k_2.a(launchResult) != null) {
                            // The logged message is a fixed string and does not include the caught
                            // Throwable.
                            Logger logger = AndroidUtils.getLogger();
                            logger.error("MainFragment", "Failed to launch camera");
                        }
                    } else if (Intrinsics.areEqual(action, OpenGallery.INSTANCE)) {
                        p0.d_2 input = p0.d_2.a;
                        t4.c_2 requestBuilder = new t4.c_2(1);
                        requestBuilder.b = input;
                        // The same input object is placed on the request that goes to
                        // pickImageLauncher. emit returns straight after the launch, so the picked
                        // image never comes back through this method.
                        o0.l_2 request = new o0.l_2();
                        request.a = input;
                        mainFragment.pickImageLauncher.launch(request);
                    } else if (Intrinsics.areEqual(action, CheckCameraPermission.INSTANCE)) {
                        // From API 33 on, READ_MEDIA_IMAGES is requested; older versions ask for
                        // READ_EXTERNAL_STORAGE. CAMERA is always requested along with it.
                        String mediaPermission = "android.permission.READ_EXTERNAL_STORAGE";
                        if (Build.VERSION.SDK_INT >= 33) {
                            mediaPermission = "android.permission.READ_MEDIA_IMAGES";
                        }
                        // The permissions request is only started here. emit does not wait for the
                        // user's answer and returns Unit right away.
                        mainFragment.permissionsLauncher.launch(new String[]{"android.permission.CAMERA", mediaPermission});
                    } else if (action instanceof ShowError) {
                        // A new error dialog is blocked only when currentDialog is an
                        // ErrorFragment whose t() and u() checks pass and whose view M exists, is
                        // attached to a window and has visibility 0. If any one of these fails,
                        // the branch below runs.
                        s2.z_2 dialog = mainFragment.currentDialog;
                        View view;
                        // Only show a new error dialog if no error dialog is currently visible.
                        if (!(dialog instanceof ErrorFragment) || dialog == null || !dialog.t() || dialog.u() || (view = dialog.M) == null
                                || view.getWindowToken() == null || dialog.M.getVisibility() != 0) {
                            // The photo list is hidden while the error shows. The HideError branch
                            // makes it visible again.
                            MyLlBinding binding = mainFragment.getBinding();
                            View photosList = binding.photosList;
                            Intrinsics.checkNotNullExpressionValue(photosList, "photosList");
                            photosList.setVisibility(8);
                            // The ShowError action itself is handed to the factory. The tag is
                            // null here, while the preview and identity-error dialogs below pass
                            // named tags.
                            mainFragment.showDialog(null, new DialogFactory(action, 0));
                        }
                    } else if (action instanceof ProgressOverlay) {
                        MyLlBinding binding2 = mainFragment.getBinding();
                        View progressOverlay = binding2.progressOverlay;
                        Intrinsics.checkNotNullExpressionValue(progressOverlay, "progressOverlay");
                        // show true gives VISIBLE (0); false gives GONE (8).
                        if (!((ProgressOverlay) action).show) {
                            visibility = 8;
                        }
                        progressOverlay.setVisibility(visibility);
                    } else if (action instanceof OpenPreview) {
                        mainFragment.showDialog("PhotoPreviewDialog", new DialogFactory(action, 1));
                    } else if (Intrinsics.areEqual(action, HideError.INSTANCE)) {
                        MyLlBinding binding3 = mainFragment.getBinding();
                        View photosList2 = binding3.photosList;
                        Intrinsics.checkNotNullExpressionValue(photosList2, "photosList");
                        photosList2.setVisibility(0);
                        // HideError dismisses whatever dialog is current, not only an error
                        // dialog, and it does so after making the photo list visible again.
                        mainFragment.dismissCurrentDialog();
                    } else if (action instanceof ShowIdentityError) {
                        mainFragment.showDialog("DialogIdentifyHandlingError.TAG", new DialogFactory(action, 2));
                    } else if (Intrinsics.areEqual(action, ResetSelections.INSTANCE)) {
                        // ResetSelections clears the adapter's selection through its select
                        // extension.
                        rd.a_2 selectExtension = s5.j_2.j(mainFragment.categoryAdapter);
                        g3.x0_2 deselect = new g3.x0_2(selectExtension, 0);
                        md.e_2 fastAdapter = selectExtension.a;
                        fastAdapter.v(deselect, false);
                        fastAdapter.a_3.b();
                    }
                    // Actions that match no branch are ignored.
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Kind 0 never suspends: every branch runs synchronously on the calling thread
                    // and then returns Unit.
                    return Unit.INSTANCE;
                default:
                    ResourceDrawables drawables = (ResourceDrawables) obj;
                    // If send suspends, the suspension marker is passed back so the caller
                    // suspends too. Otherwise the normal completion value is returned.
                    Object sendResult = ((ResourceHolder) target).channel.r(drawables, continuation);
                    return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally, so this throw is never reached. It exists only so
            // the compiler treats this path as one that does not complete.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        // Stays false, so null and any object that is not an EventCollector are never equal to
        // this one.
        boolean equal = false;
        switch (kind) {
            case 0:
                // Two collectors are equal when their a() results are equal. kind itself is never
                // compared.
                return obj instanceof EventCollector ? Intrinsics.areEqual(a(), ((EventCollector) obj).a()) : equal;
            default:
                // Both branches run the same comparison. For example, a collector of kind 1 and
                // one of kind 7 over the same ResourceHolder both take the default branch of a(),
                // so they can compare equal even though their kinds differ.
                return obj instanceof EventCollector ? Intrinsics.areEqual(a(), ((EventCollector) obj).a()) : equal;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        switch (this.kind) {
            case 0:
                // The hash comes from a(), which keeps it consistent with equals.
                hash = a().hashCode();
                break;
            default:
                hash = a().hashCode();
                break;
        }
        return hash;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics are erased at run time, so the cast to T checks nothing, and the original
        // Throwable is thrown unchanged whatever its type.
        throw (T) thrown;
    }
}
