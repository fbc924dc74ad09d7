package app.photopreview

import ai.garrolia.app.R
import ai.garrolia.app.databinding.FragmentDialogPhotoPreviewBinding
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import app.models.support.IdentityImage
import app.util.AndroidUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom sheet that shows the chosen face and lets the user confirm its gender and skin colour;
 * it returns them through the (activity-scoped) view model's confirmEvents, or dismissEvents on
 * close.
 */
class PhotoPreviewDialogFragment : BottomSheetDialogFragment(R.layout.fragment_dialog_photo_preview) {
    @JvmField val viewModel = activityViewModel<PhotoPreviewViewModel>()
    private val binding by viewBinding(FragmentDialogPhotoPreviewBinding::bind)
    /** The uploaded selfie ("photoIdentity" argument). */
    @JvmField val args = lazy(PhotoIdentityLambda(this, 1) as () -> IdentityImage)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            /* Sets the peek height of the bottom sheet to the measured height of its content. */
            root.doOnLayout { sheetContent ->
                val bottomSheetBehavior = ((sheetContent.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.peekHeight = sheetContent.measuredHeight
            }

            close.apply {
                AndroidUtils.setDebouncedClickListener(this) { PhotoIdentityLambda(this@PhotoPreviewDialogFragment, 0).invoke(); dialog!!.cancel() }
            }

            val genderValues = resources.getStringArray(R.array.gender)
            val skinValues = resources.getStringArray(R.array.skinColor)

            with (genderSpinner) {
                // Matching ignores case, so the stored trait need not share the resource's
                // capitalisation.
                genderValues.indexOfFirst { it.equals(args.value.identityTraits?.gender, true) }.takeIf { it >= 0 }?.let { selectItemByIndex(it) }
            }
            with (skinColorSpinner) {
                skinValues.indexOfFirst { it.equals(args.value.identityTraits?.skinColor, true) }.takeIf { it >= 0 }?.let { selectItemByIndex(it) }
            }

            // nameFlow holds the selfie's URL: the cropped selfie shows it.
            viewModel.value.nameFlow
                .onEach { url ->
                    (CroppedSelfieLoader(this, null) as suspend (String) -> Unit)(url)
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            confirmButton.apply {
                AndroidUtils.setDebouncedClickListener(this) {
                    // The confirmed face goes to the main screen through the view model's
                    // confirmEvents.
                    FaceSelectionLambda(this@PhotoPreviewDialogFragment, genderValues, this@run, skinValues).invoke()
                    dialog!!.cancel()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not dismiss it; only the close and confirm buttons do.
        this.isCancelable = false
        // Holds the image URL in nameState so the confirm button can return it as the image URL
        // result.
        viewModel.value.nameState.value = args.value.identityImageUrl
    }

    companion object
}
