/*
 * Connects the photo card stack and the category list to MainFragment: swipes and category
 * selections become view-model actions, and each card that appears loads its image into the screen
 * background. A divider view is made visible while a card is dragged and hidden on every other
 * card event. All state is read from the fragment passed in, including its layout manager, adapter
 * items and view binding.
 */
package app.main;

import ai.garrolia.app.R;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import app.transform.PhotoTransformation;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.mikepenz.fastadapter.ISelectionListener;

import java.io.File;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;

public final class PhotoStackListener implements CardStackListener, ISelectionListener<CategoryItem> {

  public final MainFragment fragment;

  public PhotoStackListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCardAppeared(View view, int position) {
    MainFragment mainFragment = fragment;
    // Both scroll axes are locked when the shown card is the last adapter item; with 5 items,
    // appearing at position 4 disables swiping, while positions 0 to 3 allow it.
    mainFragment.photosLayoutManager.setCanScrollHorizontal(position != mainFragment.photoItems.getAdapterItemCount() - 1);
    mainFragment.photosLayoutManager.setCanScrollVertical(position != mainFragment.photoItems.getAdapterItemCount() - 1);

    ImageView backgroundView = mainFragment.getBinding().background;
    File rootDir = mainFragment.requireContext().getFilesDir();
    // Only a GeneratedPhotoItem with a non-null photoItem supplies a file name; any other item
    // gives null.
    String fileName =
        mainFragment.photoItems
            .getAdapterItem(position) instanceof GeneratedPhotoItem item && item.photoItem != null
            ? item.photoItem.getFileName()
            : null;

    // A null name becomes an empty child path, because new File(parent, null) would throw
    // NullPointerException.
    File imageFile = new File(rootDir, fileName == null ? "" : fileName);
    ImageLoader imageLoader = Coil.imageLoader(backgroundView.getContext());
    ImageRequest.Builder builder =
        new ImageRequest.Builder(backgroundView.getContext())
            .data(imageFile)
            .target(backgroundView);
    ImageRequest request =
        builder
            .transformations(new PhotoTransformation(mainFragment.requireContext()))
            .placeholder(new ColorDrawable(mainFragment.getResources().getColor(R.color.placeholder, null)))
            .build();

    // enqueue loads asynchronously; the background shows the placeholder colour until the
    // transformed image is set.
    imageLoader.enqueue(request);
    mainFragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCardCanceled() {
    fragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  // The divider is shown only while a card is being dragged.
  @Override
  public void onCardDragging(Direction direction, float ratio) {
    fragment.getBinding().divider.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCardDisappeared(View view, int position) {
    fragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCardSwiped(Direction swipeDirection) {
    MainFragment mainFragment = fragment;
    mainFragment.getViewModel().onAction(new OnPhotoSwiped(swipeDirection));
    mainFragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCardRewound() {
    fragment.getBinding().divider.setVisibility(View.INVISIBLE);
  }

  /**
   * Deselections are ignored; only a newly selected category is reported to the view model.
   */
  public void onSelectionChanged(CategoryItem item, boolean selected)  {
    if(selected) {
      fragment.getViewModel().onAction(new CategorySelected(item.category));
    }
  }
  
}
