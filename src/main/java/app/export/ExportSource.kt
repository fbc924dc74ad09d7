/*
 * The two outcomes of the export chooser, passed to ExportSourceListener.
 */
package app.export

/** What the user chose in the export chooser for a photo: ordinal 0 saves it, 1 shares (exports) it. */
enum class ExportSource {
    Save,
    Export
}
