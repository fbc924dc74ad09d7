package app.model

/**
 * One image of the profile gallery (a page of the backend's ImageGalleryEntity): its address. The
 * Java code reads the field directly.
 */
data class GalleryImage(@JvmField val url: String)
