/*
 * Lets DiffUtil match gallery rows by image address, and redraws a matched row only when equals
 * reports a change in its content.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.GalleryImage

/** Gallery items are the same image when their addresses match. */
class ImageDiffCallback : DiffUtil.ItemCallback<GalleryImage>() {
    override fun areItemsTheSame(oldItem: GalleryImage, newItem: GalleryImage): Boolean = oldItem.url == newItem.url

    override fun areContentsTheSame(oldItem: GalleryImage, newItem: GalleryImage): Boolean = oldItem == newItem
}
