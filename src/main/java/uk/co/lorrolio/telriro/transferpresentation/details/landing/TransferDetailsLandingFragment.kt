/*
 * Fragment for the transfer details landing screen. On creation it launches a fetch of the
 * transfer's details on the main dispatcher, in the view model's scope, and hands the job to the
 * view model to track. The composed screen observes the view model's items and state live data. It
 * builds a top bar whose title comes from the state and whose back icon logs a went-back event
 * before navigating back. It passes the items to a scaffold body and takes the progress flag from
 * the state's loading field. Once the view exists, errors from the view model are observed for the
 * view's lifecycle.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composer
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.camera.CameraFlashHelper
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import app.composables.ScaffoldContent
import app.analytics.events.WentBackAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.ScreenArgumentsSupplier
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CallbackObserver

class TransferDetailsLandingFragment : Hilt_TransferDetailsLandingFragment() {
    companion object

    /**
     * lateinit: reading it before injection has run throws.
     */
    @Inject
    lateinit var viewModelFactory: CameraFlashHelper

    /** The error snackbar the errors observer shows errors with (injected as [viewModelFactory]). */
    val errorVisualiser: CameraFlashHelper get() = viewModelFactory

    /**
     * Scoped to this fragment by viewModels() and created on first access.
     */
    private val viewModel: TransferDetailsLandingViewModel by viewModels()

    /**
     * Computed once, on first access, from the screen arguments. onCreate casts it to String, so a
     * non-string value fails there.
     */
    private val transferId by lazy(ScreenArgumentsSupplier(this, 10))

    /** The screen, drawn through the composer-taking form below. */
    @androidx.compose.runtime.Composable
    override fun RenderContent() = SetComposeContentView(androidx.compose.runtime.currentComposer)

    fun SetComposeContentView(composer: Composer) {
        val composerImpl = composer
        composerImpl.startReplaceableGroup(-1684085667)
        // Items start as an empty list until the live data emits, so the list first renders empty.
        // State has no initial value and may be null, which gives an empty title and no progress.
        val items = androidx.compose.runtime.livedata.b_2.b(
                viewModel.items, emptyList<Any>(), composerImpl, 48
        ).value as List<*>
        val state = androidx.compose.runtime.livedata.b_2.a(
                viewModel.stateLiveData, composerImpl, 0
        ).value as TransferDetailsLandingState?
        val title = state?.title ?: ""

        // Reuse the remembered back callback unless this fragment instance changed
        composerImpl.startReplaceableGroup(-1630725107)
        val fragmentChanged = composerImpl.changedInstance(this)
        var backButtonClick: Any? = composerImpl.rememberedValue()
        val emptySlot = Composer.Empty
        // Composer.Empty marks a slot never written, so the first composition always stores the
        // callback.
        if (fragmentChanged || backButtonClick === emptySlot) {
            backButtonClick = ::navigateBackAndTrack
            composerImpl.updateRememberedValue(backButtonClick)
        }
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceableGroup(-1253934272)
        val backIcon = AppBarIcon(
                2131165400,
                false,
                backButtonClick as () -> Unit,
                "appbar_back_button",
                ""
        )
        composerImpl.endReplaceGroup()
        val topBar = SecondaryNavTopBar(title = title, navigationIcon = backIcon)
        // Progress shows only once a state has arrived and reports loading.
        val showProgress = state != null && state.isLoading

        // A second remembered slot holds the same back action for the scaffold call below, under
        // the same reuse rule as the first.
        composerImpl.startReplaceableGroup(-1630720979)
        val fragmentChangedAgain = composerImpl.changedInstance(this)
        var onBack: Any? = composerImpl.rememberedValue()
        if (fragmentChangedAgain || onBack === emptySlot) {
            onBack = ::navigateBackAndTrack
            composerImpl.updateRememberedValue(onBack)
        }
        composerImpl.endReplaceGroup()

        x6_2.a(
                null,
                topBar,
                showProgress,
                null,
                null,
                null,
                null,
                onBack as () -> Unit,
                null,
                androidx.compose.runtime.internal.b_2.c(
                        -2105233227,
                        TransferDetailsScaffoldBody(ScaffoldContent(items, 19, this)),
                        composerImpl
                ),
                composerImpl,
                805306368,
                377
        )
        composerImpl.endReplaceGroup()
    }

    /**
     * Both back paths on the screen, the app bar icon and the scaffold's back action, land here,
     * so the event is logged whichever one is used.
     */
    private fun navigateBackAndTrack() {
        viewModel.tracker.track(WentBackAction(TrackingCategory.TRANSFERS))
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val detailsViewModel = viewModel
        val id = transferId as String
        // Launching in onCreate fetches once per fragment instance, not again each time the view
        // is recreated.
        detailsViewModel.trackJob(
                detailsViewModel.viewModelScope.launch(
                        Dispatchers.Main,
                        block = TransferDetailsFetchBlock(detailsViewModel, id, null)
                                as suspend CoroutineScope.() -> Unit
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner ties the observer to the view, so it stops when the view is destroyed
        // and is added again on each onViewCreated.
        viewModel.errors.observe(viewLifecycleOwner, CallbackObserver(this, 6))
    }
}
