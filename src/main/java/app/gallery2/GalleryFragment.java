package app.gallery2;

import ai.garrolia.app.sharing.ShareIntentReceiver;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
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

import ff.f_2;

import jf.e0_2;

import ke.g_2;
import ke.h_2;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.main.MultiIntentContract;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import yd.e_2;

import ye.n_2;
import ye.u_2;

import q1.k_2;

public final class GalleryFragment extends BaseFragment implements ExportSourceListener {
  public static final FragmentCompanion Companion;

  public static final f_2[] delegatedProperties;

  public final s3.d_2 binding;

  public final g_2 dialog;

  public final g_2 galleryModel;

  public final ActivityResultLauncher permissionLauncher;

  public final g_2 profileModel;

  static {
    // Descriptor for the bindings delegate; every binding.a call passes delegatedProperties[0].
    f_2[] kPropertyArr = new f_2[1];
    kPropertyArr[0] = new n_2(GalleryFragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/FragmentGalleryBinding;");
    u_2.a.getClass();
    delegatedProperties = kPropertyArr;
    Companion = new FragmentCompanion();
  }

  public GalleryFragment() {
    super(ai.garrolia.app.R.layout.fragment_gallery);
    h_2 mode = h_2.SYNCHRONIZED;
    // Created lazily on first access, with synchronized initialization.
    profileModel = e_2.N(mode, new KoinGetter(this, null, 12));
    dialog = e_2.N(mode, new KoinGetter(this, null, 13));
    galleryModel = e_2.N(mode, new KoinGetter(this, null, 14));
    binding = j8.h_2.z(this, new ViewBinder(3));
    // Launcher for the storage permission request in onExportSourceSelected.
    final ActivityResultLauncher launcher = registerForActivityResult(new MultiIntentContract(1), new AttributionListener(this, 2));
    permissionLauncher = launcher;
  }

  public final String getPhotoUrl() {
    // A missing photoUrl yields an empty string, never null.
    String string = requireArguments().getString("photoUrl", "");
    e_2.k(string, "getString(...)");
    return string;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    e_2.l(view, "view");
    super.onViewCreated(view, bundle);
    FragmentGalleryBinding bindings = (FragmentGalleryBinding) binding.a(this, delegatedProperties[0]);
    Button close = bindings.close;
    e_2.k(close, "close");
    AndroidUtils.setDebouncedClickListener(close, new GalleryActionLambda(this, 0));
    FragmentGalleryBinding imageBindings = (FragmentGalleryBinding) binding.a(this, delegatedProperties[0]);
    CoilZoomImageView image = imageBindings.image;
    e_2.k(image, "image");
    String photoUrl = getPhotoUrl();
    ImageLoader imageLoader = Coil.imageLoader(image.getContext());
    String url = photoUrl;
    ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
    // Loads the photo URL into the zoom view through the image loader for the view's context.
    builder.data(url);
    builder.target(new ImageViewTarget(image));
    imageLoader.enqueue(builder.build());
    Button share = ((FragmentGalleryBinding) binding.a(this, delegatedProperties[0])).share;
    e_2.k(share, "share");
    AndroidUtils.setDebouncedClickListener(share, new GalleryActionLambda(this, 1));
  }

  @Override
  public final void onExportSourceSelected(final ExportSource source) {
    // Ordinal 0 saves the photo and ordinal 1 exports it; any other value does nothing.
    int ordinal = source.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportPhotoCoroutine(this));
      }
    } else {
      Context context = getContext();
      // With no context, the save is skipped silently.
      if (context != null) {
        // Below Android 10 writing to shared storage needs WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 29 || k_2.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != -1) {
          savePhoto();
        } else {
          // The save is not started here; only the permission request is launched, and its result
          // goes to the listener given at construction.
          permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
      }
    }
  }

  /** Saves the photo to the device's gallery (also started by the storage permission's grant). */
  public final void savePhoto() {
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePhotoCoroutine(this));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    MutableSharedFlow shareFlow = ShareIntentReceiver.sharedContent;
    Lifecycle lifecycle = getLifecycle();
    e_2.k(lifecycle, "<get-lifecycle>(...)");
    // Collects the shared receiver flow, gated by this fragment's lifecycle, and runs
    // ShareProfileCoroutine for each value.
    e0_2.v0(e0_2.y0(ga.b_2.i(shareFlow, lifecycle), new ShareProfileCoroutine(this, null)), h8.a_2.y(this));
  }
}
