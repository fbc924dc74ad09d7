/*
 * A bottom sheet with two buttons that turns a tap into an ExportSource. It reports the choice to
 * whichever listener it finds and then closes itself.
 */
package app.export

import ai.garrolia.app.databinding.DialogExportSourceChooserBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.AndroidUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The export chooser ("ExportSourceChooserDialogFragment"): save the photo to the device's gallery
 * or share it. The choice goes to the screen that showed it (its ExportSourceListener), then the
 * chooser closes.
 */
class ExportSourceChooserDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogExportSourceChooserBinding.inflate(inflater, container, false)
        // Debounced clicks keep a quick double tap from reporting the choice twice.
        AndroidUtils.setDebouncedClickListener(binding.save) { select(ExportSource.Save) }
        AndroidUtils.setDebouncedClickListener(binding.share) { select(ExportSource.Export) }
        return binding.root
    }

    private fun select(source: ExportSource) {
        // When no listener is found, the choice is dropped, but the chooser still closes.
        listener()?.onExportSourceSelected(source)
        // The listener is called before dismissal. The state-loss variant does not throw if the
        // host has already saved its state.
        dismissAllowingStateLoss()
    }

    /** The fragment that showed this chooser (from its child or its own fragment manager), else the activity. */
    private fun listener(): ExportSourceListener? =
        parentFragment as? ExportSourceListener
            ?: parentFragmentManager.fragments.lastOrNull { it is ExportSourceListener && it.isResumed } as? ExportSourceListener
            ?: activity as? ExportSourceListener
}
