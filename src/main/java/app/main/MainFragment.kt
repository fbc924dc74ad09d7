package app.main

import ai.garrolia.app.R
import ai.garrolia.app.data.models.GeneratedPhotoData
import ai.garrolia.app.databinding.FragmentMainBinding
import ai.garrolia.app.sharing.ShareIntentReceiver

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding
import com.adapty.Adapty
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.select.getSelectExtension
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import java.io.File
import kotlin.time.Duration.Companion.milliseconds

class MainFragment : BaseFragment(R.layout.fragment_main),
    HostCallbacks,
    ActionSelectionListener {

    private var currentDialog: DialogFragment? = null

    private val eventLogger by inject<EventLogger>()
    private val photoSettings by inject<PhotoSettings>()
    private val viewModel by activityViewModel<PhotoPreviewViewModel>()
    private val billingViewModel by activityViewModel<BillingViewModel>()
    private val subscriptionState by activityViewModel<SubscriptionState>()
    private val uploadState by activityViewModel<UploadState>()
    private val errorState by activityViewModel<ErrorState>()
    private val tokensState by activityViewModel<TokensState>()
    private val bindings by viewBinding(FragmentMainBinding::bind)
    private val analytics by inject<SortedMapOwner>()
    private val storage by inject<PhotoIdentityStore>()

    private val permissionLauncher =
        registerForActivityResult(MultiIntentContract(1)) {
            if (it == true) generateSelected()
        }
    private val pickImageLauncher =
        registerForActivityResult(p0.f_2()) { viewModel.upload(it) }
    private val cameraLauncher =
        registerForActivityResult(MultiIntentContract()) {
            if (it == true) viewModel.upload(pendingUri)
        }
    private val pickMultipleLauncher =
        registerForActivityResult(p0.g_2()) { viewModel.upload(it) }
    /**
     * Uri.EMPTY means no camera capture is pending. The camera result uploads whatever this holds.
     */
    private var pendingUri: Uri = Uri.EMPTY

    private var paywallView: AdaptyPaywallView? = null
    private lateinit var photosLayoutManager: CardStackLayoutManager
    private val selectionSource = ItemAdapter<PhotoPreviewItem>()
    private val photosAdapter =
        FastAdapter.with(selectionSource).apply { n() }
    private val promoSource = ItemAdapter<AbstractItem<*>>()
    private val promoAdapter =
        FastAdapter.with(promoSource).apply { n() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // By default flowWithLifecycle collects only while the fragment is at least STARTED, so
        // shared content waits until the fragment is visible.
        ShareIntentReceiver.sharedContent.flowWithLifecycle(lifecycle)
            .onEach { viewModel.onSharedContent(it) }
            .launchIn(lifecycleScope)
        // This runs in onCreate, not onViewCreated, so fetching does not repeat when only the view
        // is recreated.
        lifecycleScope.launch { viewModel.fetchPhotos() }

        with(billingViewModel) {
            nameFlow.filterNotNull()
                .onEach { viewModel.onPurchase(it) }
                .launchIn(lifecycleScope)

            confirmEvents
                .onEach { viewModel.onPurchaseConfirmed(it) }
                .launchIn(lifecycleScope)
        }

        subscriptionState.eventsFlow.onEach { viewModel.onSubscriptionEvent(it) }.launchIn(lifecycleScope)
        storage.userFlow.filterNotNull().onEach { viewModel.onUserChanged(it) }.launchIn(lifecycleScope)
        errorState.eventsFlow.onEach { viewModel.onError(it) }.launchIn(lifecycleScope)
        uploadState.eventsFlow.onEach { viewModel.onUploadEvent(it) }.launchIn(lifecycleScope)
        tokensState.eventFlow.onEach { viewModel.onTokensEvent(it) }.launchIn(lifecycleScope)

        // Back finishes the whole activity instead of popping the back stack. The callback is tied
        // to this fragment's lifecycle.
        activity?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    @OptIn(FlowPreview::class)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Selection state saved in onSaveInstanceState is restored here, before the first list
        // arrives.
        photosAdapter.withSavedInstanceState(savedInstanceState)
        viewModel.photos.onEach { selectionSource.setNewList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        photosAdapter.getSelectExtension().apply {
            d = true
            c = false
            b = true
            e = MainFragmentListener(this@MainFragment)
        }

        promoAdapter.withSavedInstanceState(savedInstanceState)
        bindings.cardStack.adapter = promoAdapter

        // card stack appearance
        val setting = CardStackLayoutManager(requireContext(), MainFragmentListener(this))
            .also { photosLayoutManager = it }.r
        setting.b = 3
        setting.e = wd.b_2.e
        setting.a = 2
        setting.c = 12f
        setting.d = 0.9f
        bindings.cardStack.layoutManager = photosLayoutManager

        bindings.cardStack.itemAnimator = null

        with(bindings) {
            profile.debouncedOnClickListener {
                showImagePicker(pickImageLauncher)
            }

            photosList.adapter = photosAdapter
            val padding = resources.getDimensionPixelOffset(R.dimen.list_item_padding)
            photosList.addItemDecoration(
                SpacingItemDecoration().apply {
                    left = padding
                    top = 0
                    right = padding
                    bottom = 0
                    spacing = 0
                    includeFirst = false
                    includeLast = false
                    vertical = false
                }
            )

            takePhoto.debouncedOnClickListener { generateSelected() }
        }

        // photo updates are sampled at most once every 5000 ms
        viewModel.photosFlow.onEach {
            // The overlay is hidden on every emission. Only the adapter refresh after sample is
            // throttled.
            bindings.progressOverlay.visibility = View.GONE
        }.sample(5000.milliseconds)
            .onEach { promoAdapter.notifyAdapterDataSetChanged() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.paywallFlow.onEach {
            showPaywall()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.items.onEach {
            promoSource.setNewList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.noTokens.onEach {
            bindings.noTokensText.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // ACTION_UP triggers performClick for accessibility. Returning false leaves the event to
        // normal touch handling.
        bindings.cardsContainer.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) v.performClick()
            false
        }

        with(bindings.share) {
            debouncedOnClickListener {
                // While photoSettings.safeMode is set, this tap does nothing.
                if (!photoSettings.safeMode) viewModel.handleScreenTap()
            }
        }

        with(bindings) {
            noTokensTitle.applyDensityScalingRaw(2, 36F)
            noTokensText.applyDensityScalingRaw(2, 27F)
            errorGetTokens.debouncedOnClickListener {
                if (!billingViewModel.isPremium) viewModel.handleScreenTap()
            }
        }

        bindings.noTokensText.movementMethod = LinkMovementMethod.getInstance()
        bindings.noTokensText.text = SpannableStringBuilder(
            getString(R.string.no_tokens_invite_a_friend)
        ).apply {
            val linkText = getString(R.string.invite_a_friend)
            val start = indexOf(linkText, ignoreCase = true)
            // The no_tokens string must contain the invite_a_friend text. Otherwise start is -1,
            // and setSpan rejects the resulting range.
            val end = linkText.length + start

            val typeface = ResourcesCompat.getFont(bindings.root.context, R.font.inter_bold)
            if (typeface != null) {
                setSpan(CustomTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(bindings.root.context, R.color.fluorescent_yellow)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                DebouncedClickableSpan { viewModel.inviteFriend() },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This auto-starts only when no share is running, there is exactly one item, and no camera
        // capture is pending. It goes through the debounced click listener.
        if (!viewModel.shareInProgress.state.value && viewModel.items.state.value.size == 1 && pendingUri == Uri.EMPTY) bindings.takePhoto.performClick()

        viewModel.shareInProgress.onEach {
            bindings.progressOverlay.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        photosAdapter.saveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is replaced so the retained paywall view stops calling into this fragment.
        // The close event is logged only if a paywall was shown.
        paywallView?.setEventListener(AdaptyUiDefaultEventListener())
        if (paywallView != null) {
            paywallView = null
            eventLogger.logEvent(
                "paywall_closed",
                mapOf("place" to "main_store", "style" to "builder")
            )
        }
        dismissDialog()
    }

    private fun showPaywall() {
        bindings.progressOverlay.visibility = View.VISIBLE
        Adapty.getPaywall(
            "main_store",
            "en",
            callback = PaywallLoadCallback(this) {
                bindings.progressOverlay.visibility = View.GONE
            }
        )
    }

    private fun dismissDialog() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    private fun generateSelected() {
        // With no uploaded photo there is nothing to save. Only the first GeneratedPhotoItem is
        // used.
        if (viewModel.photoStore.photoCount() == 0L) return

        val item = viewModel.items.state.value.filterIsInstance<GeneratedPhotoItem>().firstOrNull()
        if (item != null) {
            bindings.progressOverlay.visibility = View.VISIBLE
            // The save runs in the view's scope, so it is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.saveToGallery(item) }
        }
    }

    override fun onActionSelected(action: SelectionAction) {
        when (action) {
            SelectionAction.Save ->
                context?.let {
                    // Below Android Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE.
                    // When it is granted, the launcher callback runs generateSelected.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) else generateSelected()
                }

            SelectionAction.SaveChecked -> {
                if (viewModel.photoStore.photoCount() == 0L) return

                val item = viewModel.items.state.value.filterIsInstance<GeneratedPhotoItem>().firstOrNull()
                if (item != null) {
                    val context = context
                    if (context != null) {
                        val photoData: GeneratedPhotoData = item.photoData
                        val fileName =
                            if (storage.isPremium()) photoData.fileName else photoData.fileNameWithWatermark
                        // A failure to start the share activity, for example when no app handles
                        // the intent, is ignored.
                        runCatching {
                            context.startActivity(shareFileIntent(context, File(context.filesDir, fileName)))
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    private fun ensurePhotoSelected() {
        if (viewModel.photoStore.photoCount() == 0L) {
            showToast(R.string.please_upload_a_photo)
            bindings.takePhoto.performClick()
        }
    }

    private fun showDialog(tag: String?, create: () -> DialogFragment) {
        dismissDialog()

        // Showing a dialog after state is saved would throw IllegalStateException. The previous
        // dialog is dismissed either way, so at most one is tracked.
        if (!isStateSaved && isAdded) {
            val dialog = create()
            dialog.show(childFragmentManager, tag ?: dialog.javaClass.simpleName)
            currentDialog = dialog
        }
    }
}
