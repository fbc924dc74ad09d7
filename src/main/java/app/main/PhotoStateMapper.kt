/*
 * Maps the current photo to the card stack's items. The waiting card is always last, so the list
 * is never empty.
 */
package app.main

import ai.garrolia.app.data.models.GeneratedPhotoData

/**
 * The card stack's items for the current photo: the photo with the waiting card beneath it, or
 * only the waiting card while there is no photo (none yet, or the next one is being generated).
 */
object PhotoStateMapper : (GeneratedPhotoData?) -> List<PhotoListItem> {
    /**
     * For example, null gives [stub], and a photo gives [photo, stub].
     */
    override fun invoke(photo: GeneratedPhotoData?): List<PhotoListItem> =
        if (photo == null) listOf(PhotoStubItem.INSTANCE) else listOf(GeneratedPhotoItem(photo), PhotoStubItem.INSTANCE)
}
