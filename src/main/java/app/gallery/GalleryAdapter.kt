/*
 * Shows paged gallery images as rounded, crossfading image views. Each created holder gets the
 * same click lambda, and binding loads the image URL into the row and records the image on its
 * holder.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import ai.garrolia.app.R
import app.diff.ImageDiffCallback
import app.model.GalleryImage
import coil.load
import coil.transform.RoundedCornersTransformation

class GalleryAdapter(
    private val inflater: LayoutInflater,
    onItemClick: GalleryLambda
) : PagingDataAdapter<GalleryImage, ImageViewHolder>(ImageDiffCallback()) {

    private val itemClickListener = onItemClick

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        val image = getItem(position)

        // Null marks a placeholder, and the row is then left as it was.
        if (image != null) {
            // Requires the row layout's root view to be an ImageView.
            val imageView = holder.itemView as ImageView
            imageView.load(image.url) {
                crossfade(true)
                transformations(RoundedCornersTransformation(holder.cornerRadius))
            }
            holder.item = image
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = inflater.inflate(R.layout.item_image_gallery, parent, false)
        return ImageViewHolder(view, itemClickListener)
    }
}
