package app.photopreview

import ai.garrolia.app.R
import ai.garrolia.app.databinding.FragmentDialogPhotoPreviewBinding
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navargs.PhotoPreviewDialogFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.setDebouncedClickListener
import viewbinding.FragmentViewBindingProperty
import widget.WheelPicker

/**
 * Bottom sheet that shows the chosen face and lets the user confirm its name, gender and skin
 * colour; it returns them through a fragment result.
 */
class PhotoPreviewDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_photo_preview) {
    private val viewModel: PhotoPreviewViewModel by viewModel()
    private val binding by FragmentViewBindingProperty(FragmentDialogPhotoPreviewBinding::bind)
    private val args by lazy { PhotoPreviewDialogFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            /* Sets the peek height of the bottom sheet to the measured height of its content. */
            root.doOnLayout { sheetContent ->
                val bottomSheetBehavior = ((sheetContent.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.peekHeight = sheetContent.measuredHeight
            }

            close.apply {
                setDebouncedClickListener { dialog!!.cancel() }
            }

            val genderValues = resources.getStringArray(R.array.gender)
            val skinValues = resources.getStringArray(R.array.skinColor)

            with (genderRow.picker as WheelPicker) {
                // Matching ignores case, so the stored trait need not share the resource's
                // capitalisation.
                selectIndex(genderValues.indexOfFirst { it.equals(args.identityTraits?.gender, true) })
            }
            with (skinRow.picker as WheelPicker) {
                selectIndex(skinValues.indexOfFirst { it.equals(args.identityTraits?.skinColor, true) })
            }

            viewModel.nameFlow
                .onEach { name ->
                    nameEditText
                            .setText(name)
                    // setText puts the cursor at the start, so move it to the end.
                    nameEditText
                            .setSelection(nameEditText.length())
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            confirmButton.apply {
                setDebouncedClickListener {
                    // The result goes to the parent's fragment manager, so the listener must be
                    // registered there under this key.
                    parentFragmentManager.setFragmentResult(
                            BERNINI_PICKED_REQUEST_KEY
                            , bundleOf(
                            SELECTED_FACE_NAME_RESULT to nameEditText.text.toString()
                            , SELECTED_FACE_IMAGE_URL_RESULT to viewModel.nameState.value
                            , SELECTED_GENDER_RESULT to genderValues[(genderRow.picker as WheelPicker).selectedIndex]
                            , SELECTED_SKIN_COLOR_RESULT to skinValues[(skinRow.picker as WheelPicker).selectedIndex]
                    )
                    )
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
        viewModel.nameState.value = args.identityImageUrl
    }

    companion object
}
