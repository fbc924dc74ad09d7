/*
 * Runs the main photo screen: a swipeable card stack of photos, a horizontal category list, a
 * prompt field, and entry points for camera, gallery, sharing, saving and the Adapty paywall.
 * onCreate subscribes to the activity-scoped view models and the shared-content stream on the
 * fragment's lifecycle, so those subscriptions outlive view recreation. onViewCreated builds the
 * lists and listeners and collects view-bound flows on viewLifecycleOwner, so those stop in
 * onDestroyView. User actions go to PhotoViewModel through onAction. Dialogs pass through
 * showDialog and dismissDialog, which keep at most one open dialog in currentDialog.
 */
package app.main

import ai.garrolia.app.R
import ai.garrolia.app.data.models.GeneratedPhotoData
import ai.garrolia.app.databinding.FragmentMainBinding
import ai.garrolia.app.sharing.ShareIntentReceiver
import analytics.AnalyticsSink
import app.core2.PhotoIdentityStore
import app.error.EventsViewModel
import app.error.SubscriptionEventsViewModel
import app.export.ExportSource
import app.export.ExportSourceListener
import app.invite.InviteFriendViewModel
import app.photopreview.PhotoPreviewViewModel
import app.prompt.PromptViewModel
import app.state.ResultState
import app.text.DebouncedClickableSpan
import app.util.AndroidUtils
import base.BaseFragment
import com.amplitude.android.Amplitude
import com.github.terrakok.cicerone.Router
import org.koin.android.scope.AndroidScopeComponent

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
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
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import java.io.File
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import kotlin.time.Duration.Companion.milliseconds

class MainFragment : BaseFragment(R.layout.fragment_main),
    ExportSourceListener {

    /**
     * Holds the only dialog this screen tracks; showDialog replaces it and dismissDialog clears
     * it, so opening a new dialog always closes the previous one first.
     */
    private var currentDialog: DialogFragment? = null

    private val eventLogger by inject<AnalyticsSink>()
    // The router lives in the activity's scope.
    @JvmField val router = lazy { (requireActivity() as AndroidScopeComponent).scope.get<Router>() }
    val viewModel by activityViewModel<PhotoViewModel>()
    private val photoPreviewViewModel by activityViewModel<PhotoPreviewViewModel>()
    @JvmField val subscriptionEventsViewModel = activityViewModel<SubscriptionEventsViewModel>()
    private val inviteFriendViewModel by activityViewModel<InviteFriendViewModel>()
    private val errorEventsViewModel by activityViewModel<EventsViewModel>()
    private val promptViewModel by activityViewModel<PromptViewModel>()
    private val bindings by viewBinding(FragmentMainBinding::bind)
    val analytics by inject<Amplitude>()
    val storage by inject<PhotoIdentityStore>()

    /**
     * Only a true result saves; a denial or a null result does nothing.
     */
    private val writePermissionLauncher =
        registerForActivityResult(MultiIntentContract(1)) {
            if (it == true) saveToGallery()
        }
    @JvmField val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActivityResultHandler(this, 1)::onActivityResult)
    @JvmField val cameraLauncher =
        registerForActivityResult(MultiIntentContract(), ActivityResultHandler(this, 2))
    @JvmField val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultHandler(this, 3)::onActivityResult)
    /**
     * Uri.EMPTY means no camera capture is pending; onViewCreated checks this before it
     * auto-starts the take-photo flow.
     */
    @JvmField var pendingUri: Uri = Uri.EMPTY

    /**
     * Non-null while a paywall view is shown; onDestroyView uses it to decide whether to log
     * paywall_closed.
     */
    @JvmField var paywallView: AdaptyPaywallView? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photosLayoutManager: CardStackLayoutManager
    @JvmField val categoryItems = ItemAdapter<CategoryItem>()
    @JvmField val categoryAdapter =
        FastAdapter.with(categoryItems)
    @JvmField val photoItems = ItemAdapter<PhotoListItem>()
    @JvmField val photoAdapter =
        FastAdapter.with(photoItems)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle only collects while the fragment is at least STARTED, so shared
        // content arriving in the background waits until the screen is visible again.
        ShareIntentReceiver.sharedContent.flowWithLifecycle(lifecycle)
            .onEach(DestinationTrackingAction(this, null) as suspend (String) -> Unit)
            .launchIn(lifecycleScope)
        // Runs once per fragment instance, not once per view, so recreating the view does not
        // request categories again.
        lifecycleScope.launch { viewModel.onAction(RetryCategories.INSTANCE) }

        with(photoPreviewViewModel) {
            // The face preview was closed without a face: ask for a photo again.
            dismissEvents.filter { it }
                .onEach(ShowUploadHintCoroutine(this@MainFragment, null) as suspend (Boolean) -> Unit)
                .launchIn(lifecycleScope)

            // Wraps each confirmed value in a FaceConfirmed action before handing it to the
            // collector.
            confirmEvents.map { FaceConfirmed(it) }
                .onEach(StateCollectorCoroutine(this@MainFragment, null) as suspend (FaceConfirmed) -> Unit)
                .launchIn(lifecycleScope)
        }

        // Declared as a Lazy rather than a delegate, so .value resolves the view model here.
        subscriptionEventsViewModel.value.eventsFlow.onEach { onSubscriptionEvent() }.launchIn(lifecycleScope)
        // The preference is read on every true emission, so the collector runs only until
        // "inviteFriendShown" becomes true.
        storage.inviteUnlockedFlow.filter { it && !storage.preferences.getBoolean("inviteFriendShown", false) }
            .onEach(InviteFriendShownCoroutine(this, null) as suspend (Boolean) -> Unit).launchIn(lifecycleScope)
        errorEventsViewModel.eventsFlow.onEach(ResetStateCoroutine(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        inviteFriendViewModel.eventsFlow.onEach(ToggleFlagCoroutine(this, null) as suspend (Boolean) -> Unit).launchIn(lifecycleScope)
        // PromptUpdated is sent before RetryGeneration, so the retry runs after the view model has
        // received the new prompt.
        promptViewModel.eventFlow.onEach {
            dismissDialog(); viewModel.onAction(PromptUpdated(it)); viewModel.onAction(RetryGeneration.INSTANCE)
        }.launchIn(lifecycleScope)

        // Back closes an open paywall, else exits through the router. The callback is tied
        // to this fragment's lifecycle.
        activity?.onBackPressedDispatcher
            ?.addCallback(this, BackPressCallback(this, 0))
    }

    @OptIn(FlowPreview::class)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the category selection written by onSaveInstanceState.
        categoryAdapter.withSavedInstanceState(savedInstanceState)
        viewModel.stateFlowHolder.onEach(PromptStateCollector(this, null) as suspend (ResultState) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Single selection; with selectWithItemUpdate the selected and deselected items are
        // rebound, so their look follows the selection.
        categoryAdapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = false
            selectWithItemUpdate = true
            selectionListener = PhotoStackListener(this@MainFragment)
        }

        photoAdapter.withSavedInstanceState(savedInstanceState)
        bindings.photosList.adapter = photoAdapter

        // card stack appearance
        val setting = CardStackLayoutManager(requireContext(), PhotoStackListener(this))
            .also { photosLayoutManager = it }.cardStackSetting
        // Three cards are visible and only left/right swipes count; each card below the top sits
        // 12 further down and is scaled by 0.9 per level, so the third is at 0.81.
        setting.visibleCount = 3
        setting.directions = Direction.HORIZONTAL
        setting.stackFrom = StackFrom.Top
        setting.translationInterval = 12f
        setting.scaleInterval = 0.9f
        bindings.photosList.layoutManager = photosLayoutManager

        bindings.photosList.itemAnimator = null

        with(bindings) {
            AndroidUtils.setDebouncedClickListener(profile) {
                FragmentAction(this@MainFragment, 2).invoke()
            }

            predefinedPrompts.adapter = categoryAdapter
            // Horizontal padding only around the list, with no gap between items and none added
            // before the first or after the last.
            val padding = resources.getDimensionPixelOffset(R.dimen.list_item_padding)
            predefinedPrompts.addItemDecoration(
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

            AndroidUtils.setDebouncedClickListener(takePhoto, FragmentAction(this@MainFragment, 3))
            promptInput.setOnTouchListener(TouchHandler(this@MainFragment, 0))
        }

        // The view model's one-off effects (camera, gallery, dialogs, progress overlay) run while
        // the view exists.
        viewModel.actionFlowReadOnly
            .onEach { EventCollector(this@MainFragment, 0).emit(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.eventFlowReadOnly.onEach {
            (SwipeHintVisibilityCoroutine(this@MainFragment, null) as suspend (Boolean) -> Unit)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The shown photo goes away when the next one is being generated (after a swipe, a category
        // or a prompt): the swipe hint has done its job.
        storage.currentPhotoHolder.map { it == null }
            .onEach(ConditionalActionCoroutine(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.photoItemsFlow.onEach {
            (PhotoListCollector(this@MainFragment, null) as suspend (List<PhotoListItem>) -> Unit)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.swipeHintFlowHolder.onEach {
            (ErrorVisibilityCollector(this@MainFragment, null) as suspend (Boolean) -> Unit)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // ACTION_UP fires the container's click, and returning false leaves the event unconsumed
        // so normal touch handling still runs.
        bindings.cardsContainer.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) v.performClick()
            false
        }

        with(bindings.share) {
            AndroidUtils.setDebouncedClickListener(this) {
                // With a generated photo, this tap opens the export chooser.
                FragmentAction(this@MainFragment, 5).invoke()
            }
        }

        with(bindings) {
            // Sizes are in sp, so they follow the user's font-scale setting.
            noTokensTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36F)
            noTokensText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27F)
            AndroidUtils.setDebouncedClickListener(errorGetTokens) {
                FragmentAction(this@MainFragment, 0).invoke()
            }
        }

        bindings.noTokensText.movementMethod = LinkMovementMethod.getInstance()
        bindings.noTokensText.text = SpannableStringBuilder(
            getString(R.string.no_tokens_invite_a_friend)
        ).apply {
            val linkText = getString(R.string.invite_a_friend)
            // Case-insensitive search; for example, if the link text is 15 characters long and
            // starts at index 10, the spans cover 10 to 25 with exclusive ends.
            val start = indexOf(linkText, ignoreCase = true)
            val end = linkText.length + start

            val typeface = ResourcesCompat.getFont(bindings.root.context, R.font.inter_black)
            // If the font fails to load, the link still gets its colour and its click span.
            if (typeface != null) {
                setSpan(CustomTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(bindings.root.context, R.color.fluorescent_yellow)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod, set on the view above, is what delivers taps to this span.
            setSpan(
                DebouncedClickableSpan(FragmentAction(this@MainFragment, 1)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This auto-starts only when there is no face yet, there is exactly one item (no photo),
        // and no camera capture is pending. It goes through the debounced click listener.
        if (storage.getCurrentIdentity() == null && viewModel.photoItemsFlow.value.size == 1 && pendingUri == Uri.EMPTY) bindings.takePhoto.performClick()

        // The title and the selected category follow the current category (none with a custom
        // prompt); the prompt field shows the custom prompt.
        viewModel.categoryFlowHolder.onEach {
            (TitleCollector(this@MainFragment, null) as suspend (String?) -> Unit)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A second collector on the same flow, so the title update and the category selection run
        // independently of each other.
        viewModel.categoryFlowHolder.onEach(SelectCategoryByNameContinuation(this, null) as suspend (String?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Overwrites the field on every emission, including text the user has typed that the view
        // model does not hold yet.
        viewModel.promptFlowHolder.onEach { bindings.promptInput.text = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the adapter's selection state, which onViewCreated reads back through
        // withSavedInstanceState.
        categoryAdapter.saveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Replaces the fragment's listener with a default one, so paywall callbacks no longer
        // reach this fragment after its view is gone.
        paywallView?.setEventListener(AdaptyUiDefaultEventListener())
        if (paywallView != null) {
            paywallView = null
            // Logged only when a paywall was still open as the view was destroyed.
            eventLogger.logEvent(
                "paywall_closed",
                mapOf("place" to "main_store", "style" to "builder")
            )
        }
        // Closing the dialog here means no tracked dialog outlives the view.
        dismissDialog()
    }

    private fun showPaywall() {
        // The overlay stays visible until PaywallResultCallback handles the outcome of the fetch
        // for placement "main_store" with locale "en".
        bindings.progressOverlay.visibility = View.VISIBLE
        Adapty.getPaywall(
            "main_store",
            "en",
            callback = PaywallResultCallback(this, 0)
        )
    }

    /**
     * The identity-error dialog was acted on, or a purchase finished: without tokens the paywall
     * opens, otherwise generation goes on.
     */
    private fun onSubscriptionEvent() {
        dismissDialog()
        // The paywall opens only when the flag is true and the user is not premium; a premium
        // user, or a false flag, retries generation instead.
        if (viewModel.swipeHintFlowHolder.value && !storage.isPremium()) showPaywall()
        else viewModel.onAction(RetryGeneration.INSTANCE)
    }

    fun dismissDialog() {
        // dismissAllowingStateLoss also works after onSaveInstanceState, where a plain dismiss
        // would throw.
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
    }

    fun saveToGallery() {
        // No stored photos means there is nothing to save, so no overlay appears.
        if (storage.getPhotoCount() == 0L) return

        // Takes the first GeneratedPhotoItem in list order; if the list has none, nothing is saved
        // and the overlay stays hidden.
        val item = viewModel.photoItemsFlow.value.filterIsInstance<GeneratedPhotoItem>().firstOrNull()
        if (item != null) {
            bindings.progressOverlay.visibility = View.VISIBLE
            // Launched in the view's scope, so the task is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch { GallerySaveTask(this@MainFragment, item).invoke(this) }
        }
    }

    override fun onExportSourceSelected(action: ExportSource) {
        when (action) {
            // Does nothing if the fragment is detached (null context).
            ExportSource.Save ->
                context?.let {
                    // Below Android Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE.
                    // When it is granted, the launcher callback runs saveToGallery.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) else saveToGallery()
                }

            ExportSource.Export -> {
                if (storage.getPhotoCount() == 0L) return

                val item = viewModel.photoItemsFlow.value.filterIsInstance<GeneratedPhotoItem>().firstOrNull()
                if (item != null) {
                    val context = context
                    if (context != null) {
                        val photoData: GeneratedPhotoData = item.photoItem
                        // Premium users share the plain file and others the watermarked one; both
                        // are resolved inside the app's filesDir.
                        val fileName =
                            if (storage.isPremium()) photoData.fileName else photoData.fileNameWithWatermark
                        // Any failure, such as no app handling the share intent, is swallowed
                        // without feedback.
                        runCatching {
                            context.startActivity(AndroidUtils.createShareIntent(context, File(context.filesDir, fileName)))
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    fun ensurePhotoSelected() {
        // With no stored photo, shows a toast and starts the take-photo flow through the same
        // debounced listener.
        if (storage.getPhotoCount() == 0L) {
            AndroidUtils.showToast(this, R.string.please_upload_a_photo)
            bindings.takePhoto.performClick()
        }
    }

    fun showDialog(tag: String?, create: () -> DialogFragment) {
        // The previous dialog is dismissed even when the new one cannot be shown.
        dismissDialog()

        // Showing after state is saved would throw IllegalStateException, so in that case create
        // is not called and currentDialog stays null.
        if (!isStateSaved && isAdded) {
            val dialog = create()
            // Without an explicit tag, the dialog's simple class name is used.
            dialog.show(childFragmentManager, tag ?: dialog.javaClass.simpleName)
            currentDialog = dialog
        }
    }

    /** The binding of the screen's view (fragment_main). */
    fun getBinding(): FragmentMainBinding = bindings

    /** The dialog the screen shows now (showDialog), if any. */
    fun getCurrentDialog(): DialogFragment? = currentDialog

    companion object {
        /** The fragment's delegated properties (its view binding), which its helper classes read. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(PropertyReference1Impl(MainFragment::class.java, "bindings", "getBindings()Lai/garrolia/app/databinding/FragmentMainBinding;", 0))

        /** The no-tokens "get tokens" action: opens the paywall unless the user is premium. */
        @JvmStatic
        fun openPaywallUnlessPremium(fragment: MainFragment) {
            // For a premium user nothing happens.
            if (!fragment.storage.isPremium()) fragment.showPaywall()
        }
    }
}
