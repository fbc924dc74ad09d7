package app.main;

import ai.garrolia.app.R;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import app.transform.PhotoTransformation;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.io.File;

public final class PhotoStackListener implements wd.a_2 {

  public final MainFragment fragment;

  public PhotoStackListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void n(int position) {
    MainFragment f = fragment;
    // Scrolling is turned off at exactly one position and back on at all others, so each call
    // resets both axes.
    f.photosLayoutManager.setCanScrollHorizontal(position != f.promoSource.b() - 1);
    f.photosLayoutManager.setCanScrollVertical(position != f.promoSource.b() - 1);

    ImageView backgroundView = f.getBinding().background;
    File rootDir = f.requireContext().getFilesDir();
    // Only a GeneratedPhotoItem with a non-null photoItem gives a file name; any other item gives
    // null.
    String fileName =
        f.promoSource
            .a(position) instanceof GeneratedPhotoItem item && item.photoItem != null
            ? item.photoItem.getFileName()
            : null;

    // The File constructor rejects a null child name, so null becomes an empty string here.
    File model = new File(rootDir, fileName == null ? "" : fileName);
    ImageLoader imageLoader = Coil.imageLoader(backgroundView.getContext());
    ImageRequest.Builder builder =
        new ImageRequest.Builder(backgroundView.getContext())
            .data(model)
            .target(backgroundView);
    builder.b();
    ImageRequest request =
        builder
            .transformations(new PhotoTransformation(f.requireContext()))
            .placeholder(new ColorDrawable(f.getResources().getColor(R.color.placeholder, null)))
            .build();

    // Loading is queued, so the divider is hidden right away, not after the image arrives.
    imageLoader.enqueue(request);
    f.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  @Override
  public void a() {
    fragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  // The divider is shown only while a card is being dragged.
  @Override
  public void f() {
    fragment.getBinding().divider.setVisibility(View.VISIBLE);
  }

  @Override
  public void e() {
    fragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  @Override
  public void c(wd.b_2 swipeDirection) {
    MainFragment f = fragment;
    f.getViewModel().onEvent(new OnPhotoSwiped(swipeDirection));
    f.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  @Override
  public void o() {
    fragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  /**
   * Deselection sends no event; only a newly selected category reaches the view model.
   */
  public void onCategorySelectionChanged(md.h_2 adapterItem, boolean selected)  {
    CategoryItem item = (CategoryItem) adapterItem;
    if(selected) {
      fragment.getViewModel().onEvent(new CategorySelected(item.category));
    }
  }
  
}
