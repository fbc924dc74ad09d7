/*
 * Offsets each RecyclerView item by half the configured image space on its left and right, which
 * leaves a full space between neighbours. Items at adapter position 3 or later also get a full
 * space above them. The space is read once, from a dimension resource, in the constructor.
 */
package app.gallery;

import ai.garrolia.app.R;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryItemSpacing extends RecyclerView.ItemDecoration {

    /** Adapter position from which items get top spacing */
    public final int topSpacingStartIndex;
    /** Space between elements */
    public final int imageSpace;
    /** Half of the image space, applied to each side */
    public final int halfSpace;

    public GalleryItemSpacing(final RecyclerView recyclerView) {
        imageSpace = recyclerView.getResources().getDimensionPixelSize(R.dimen.profile_image_gallery_image_space);
        // The shift rounds down: a 9 px space gives 4 px per side, so neighbours sit 8 px apart.
        halfSpace = imageSpace >> 1;
        topSpacingStartIndex = 3;
    }

    @Override
    public final void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder itemViewHolder = parent.getChildViewHolder(view);
        int position = -1;
        // Position stays -1 when the view has no holder; that is below 3, so such an item gets no
        // top space.
        if (itemViewHolder != null) {
            position = itemViewHolder.getAbsoluteAdapterPosition();
        }
        outRect.bottom = 0;
        outRect.left = halfSpace;
        outRect.right = halfSpace;

        if (position >= topSpacingStartIndex) {
            outRect.top = imageSpace;
        }
    }
}
