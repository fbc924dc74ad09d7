/*
 * The contract between the export chooser and the screen that showed it.
 */
package app.export

/** A screen that shows ExportSourceChooserDialogFragment and acts on the choice. */
interface ExportSourceListener {
    fun onExportSourceSelected(source: ExportSource)
}
