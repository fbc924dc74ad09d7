/*
 * Each constant carries its analyticsName, fixed in the declaration and independent of the
 * constant's name.
 */
package app.source

/**
 * Where the selfie comes from, as chosen in the photo source chooser (photo.PhotoChooserDialogFragment):
 * ordinal 0 opens the gallery picker, 1 the camera. analyticsName is reported with the choice.
 */
enum class PhotoSource(@JvmField val analyticsName: String) {
    GALLERY("gallery"),
    CAMERA("camera")
}
