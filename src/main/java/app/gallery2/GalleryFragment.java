/*
 * Shows a single photo full screen and handles its close, share and export actions. onCreate
 * starts collecting shared-content events for analytics while the fragment is started.
 * onViewCreated loads the photo URL from the arguments into a zoomable image with Coil and wires
 * the close and share buttons to GalleryActionLambda. onExportSourceSelected reacts to a chosen
 * ExportSource by launching an export coroutine or saving the photo after a storage permission
 * check. Dependencies are resolved lazily and exposed as public fields so the lambda and
 * coroutines in this package can read them.
 */
package app.gallery2;

import ai.garrolia.app.sharing.ShareIntentReceiver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import app.prompt.ViewBinder;
import app.companions.FragmentCompanion;
import app.core.AttributionListener;
import app.core.KoinGetter;
import ai.garrolia.app.databinding.FragmentGalleryBinding;
import app.export.ExportSource;
import app.export.ExportSourceListener;
import app.util.AndroidUtils;

import com.github.drarilio.zoomimage.CoilZoomImageView;

import base.BaseFragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.main.MultiIntentContract;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.core.content.ContextCompat;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

public final class GalleryFragment extends BaseFragment implements ExportSourceListener {
  public static final FragmentCompanion Companion;

  public static final KProperty[] delegatedProperties;

  public final ViewBindingProperty binding;

  /**
   * Read by GalleryActionLambda on close, where it is cast to Router.
   */
  public final Lazy router;

  public final Lazy photoStore;

  /**
   * Registered in the constructor because the Activity Result API requires registration before the
   * fragment is created; AttributionListener receives the outcome.
   */
  public final ActivityResultLauncher permissionLauncher;

  /**
   * Read by ShareProfileCoroutine and cast to Amplitude there.
   */
  public final Lazy analytics;

  static {
    // Descriptor for the bindings delegate; every binding.getValue call passes delegatedProperties[0].
    KProperty[] properties = new KProperty[1];
    properties[0] = new PropertyReference1Impl(GalleryFragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/FragmentGalleryBinding;", 0);
    delegatedProperties = properties;
    Companion = new FragmentCompanion();
  }

  public GalleryFragment() {
    super(ai.garrolia.app.R.layout.fragment_gallery);
    // SYNCHRONIZED lazies resolve each dependency once, on the first getValue, even if two threads
    // race.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    analytics = LazyKt.lazy(mode, new KoinGetter(this, null, 12));
    router = LazyKt.lazy(mode, new KoinGetter(this, null, 13));
    photoStore = LazyKt.lazy(mode, new KoinGetter(this, null, 14));
    binding = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(3));
    permissionLauncher = registerForActivityResult(new MultiIntentContract(1), new AttributionListener(this, 2));
  }

  public final String getPhotoUrl() {
    // requireArguments throws when the fragment has no arguments; a missing photoUrl key yields an
    // empty string, which is still handed to Coil as the request data.
    String photoUrl = requireArguments().getString("photoUrl", "");
    Intrinsics.checkNotNullExpressionValue(photoUrl, "getString(...)");
    return photoUrl;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    FragmentGalleryBinding bindings = (FragmentGalleryBinding) binding.getValue(this, delegatedProperties[0]);
    Button close = bindings.close;
    Intrinsics.checkNotNullExpressionValue(close, "close");
    // Kind 0 makes the close button exit through the router.
    AndroidUtils.setDebouncedClickListener(close, new GalleryActionLambda(this, 0));
    FragmentGalleryBinding imageBindings = (FragmentGalleryBinding) binding.getValue(this, delegatedProperties[0]);
    CoilZoomImageView image = imageBindings.image;
    Intrinsics.checkNotNullExpressionValue(image, "image");
    String photoUrl = getPhotoUrl();
    // The shared ImageLoader enqueues the request asynchronously, so the image appears after this
    // method returns; ImageViewTarget puts the result drawable on the zoom view.
    ImageLoader imageLoader = Coil.imageLoader(image.getContext());
    ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
    builder.data(photoUrl);
    builder.target(new ImageViewTarget(image));
    imageLoader.enqueue(builder.build());
    Button share = ((FragmentGalleryBinding) binding.getValue(this, delegatedProperties[0])).share;
    Intrinsics.checkNotNullExpressionValue(share, "share");
    // Kind 1 makes the share button open the export source chooser.
    AndroidUtils.setDebouncedClickListener(share, new GalleryActionLambda(this, 1));
  }

  @Override
  public final void onExportSourceSelected(final ExportSource source) {
    // Dispatch depends on the constant order in ExportSource: ordinal 0 saves, ordinal 1 launches
    // ExportPhotoCoroutine, and any other ordinal does nothing. Reordering the enum changes which
    // branch runs, and a null source fails at ordinal().
    int ordinal = source.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        // Tied to the view lifecycle, so the export coroutine is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportPhotoCoroutine(this));
      }
    } else {
      Context context = getContext();
      // With no context, the save is skipped silently.
      if (context != null) {
        // Below Android 10 writing to shared storage needs WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED) {
          savePhoto();
        } else {
          permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
      }
    }
  }

  /** Saves the photo to the device's gallery (also started by the storage permission's grant). */
  public final void savePhoto() {
    // getViewLifecycleOwner throws when the fragment has no view, so this must run between
    // onCreateView and onDestroyView; destroying the view cancels the save.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePhotoCoroutine(this));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // flowWithLifecycle collects the shared flow only while the fragment is at least STARTED and
    // restarts collection each time it gets there again. Each emitted value runs
    // ShareProfileCoroutine. The fragment's own lifecycleScope, not the view's, keeps the
    // collector until the fragment is destroyed.
    MutableSharedFlow shareFlow = ShareIntentReceiver.sharedContent;
    Lifecycle lifecycle = getLifecycle();
    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
    FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(shareFlow, lifecycle, Lifecycle.State.STARTED), new ShareProfileCoroutine(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
  }
}
