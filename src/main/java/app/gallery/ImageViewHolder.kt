/*
 * A gallery cell that reports taps with the bound image and its current adapter position.
 */
package app.gallery

import ai.garrolia.app.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.GalleryImage

/**
 * A gallery cell (item_image_gallery, an ImageView). A tap hands the bound image and its adapter
 * position to [onItemClick].
 */
class ImageViewHolder(view: View, onItemClick: GalleryLambda) : RecyclerView.ViewHolder(view) {
    /**
     * The adapter sets this when it binds the cell.
     */
    lateinit var item: GalleryImage

    /** Corner radius of the image, in pixels. */
    val cornerRadius: Float = view.resources.getDimension(R.dimen.profile_image_gallery_corner_radius)

    init {
        view.setOnClickListener {
            val position = bindingAdapterPosition
            // A tap before the first bind, or while the item is being removed (NO_POSITION), is
            // ignored.
            if (::item.isInitialized && position != RecyclerView.NO_POSITION) {
                onItemClick.invoke(item, position)
            }
        }
    }
}
