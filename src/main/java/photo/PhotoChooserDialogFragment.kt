/*
 * A bottom sheet with two debounced choices. Each choice closes the sheet and sends a
 * PhotoSourceSelected event to the activity-scoped PhotoViewModel, so the main screen that handles
 * it sees the same instance.
 */
package photo

import ai.garrolia.app.databinding.DialogPhotoSourceChooserBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.main.PhotoSourceSelected
import app.main.PhotoViewModel
import app.source.PhotoSource
import app.util.AndroidUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The photo source chooser: the gallery or the camera. The choice goes to the main screen's view
 * model as PhotoSourceSelected, then the chooser closes.
 */
class PhotoChooserDialogFragment : BottomSheetDialogFragment() {
    private val viewModel by activityViewModel<PhotoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPhotoSourceChooserBinding.inflate(inflater, container, false)
        AndroidUtils.setDebouncedClickListener(binding.gallery) { select(PhotoSource.GALLERY) }
        AndroidUtils.setDebouncedClickListener(binding.camera) { select(PhotoSource.CAMERA) }
        return binding.root
    }

    private fun select(source: PhotoSource) {
        // dismissAllowingStateLoss does not throw if the activity has already saved its state, and
        // the sheet closes before the event is handed on.
        dismissAllowingStateLoss()
        viewModel.onAction(PhotoSourceSelected(source))
    }
}
