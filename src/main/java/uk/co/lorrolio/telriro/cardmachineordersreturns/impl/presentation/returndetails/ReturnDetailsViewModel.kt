package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.measurement.E1_2
import formatter.PathBuffer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import returnlabels.ReturnLabelGenerator
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.CancelReturnRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetSolviTiaInteractor

/** The return details view model under the name its actions give it. */
typealias DorvoNexReturnDetailFragmentViewModel = ReturnDetailsViewModel

/**
 * A card machine return's details (orders and returns): loads the return the saved "returnId"
 * names as soon as it is made, and cancels it or opens the delivery help page on request. Each
 * step is one of the actions beside it: [LoadReturnDetailsAction] (then [HandleSuccessAction] or
 * [HandleErrorAction]), [CancelReturnAction], [HelpClickedAction].
 */
class ReturnDetailsViewModel(
    internal val solviTiaInteractor: GetSolviTiaInteractor,
    internal val bannerBuilder: PathBuffer,
    internal val productMapper: ReturnLabelGenerator,
    internal val dependencyHolder: Lazy<CancelReturnRepoImpl>,
    internal val linkRepo: E1_2,
    internal val context: Resources,
    internal val tracker: AnalyticsTracker,
    handle: SavedStateHandle,
) : ViewModel() {

    /** Required: the screen is never opened without a return to show. */
    internal val returnId: String = requireNotNull(handle["returnId"])

    /** Loading, with no banner, rows or location, until the return arrives. */
    internal val state = MutableStateFlow(
        DorvoNexReturnDetailState(true, "", null, emptyList(), "", false, "", false, null),
    )

    /** The screen state as the screen and the actions read it. */
    internal val stateHolder = StateHolder(state.asStateFlow())

    /** Where the screen goes next (the web help page, or back to the returns list); null until then. */
    internal val navigation = MutableStateFlow<Any?>(null)

    /** The screen's analytics events (tracked as they are emitted). */
    internal val events = ScreenEvents(tracker)

    init {
        viewModelScope.launch { LoadReturnDetailsAction(this@ReturnDetailsViewModel)() }
    }

    /** The user confirmed the cancel dialog: the return is cancelled. */
    fun onCancelReturnDialogClicked() {
        state.value = state.value.copy(showCancelReturnDialog = false)
        viewModelScope.launch { CancelReturnAction(this@ReturnDetailsViewModel)() }
    }

    /** Opens the card machine delivery help page. */
    fun onHelpClicked() {
        viewModelScope.launch { HelpClickedAction(this@ReturnDetailsViewModel)() }
    }

    /** A failed load or cancel: loading ends and the error is shown once. */
    internal fun handleError(error: Throwable) {
        state.value = state.value.copy(isLoading = false, error = OnceValue(error))
    }

    /** Read-only view of the screen state. */
    internal class StateHolder(val flow: StateFlow<DorvoNexReturnDetailState>)

    /** Emitting a screen event tracks it. */
    internal class ScreenEvents(private val tracker: AnalyticsTracker) {
        fun emit(event: ScreenEvent2) = tracker.trackScreen(event)
    }

    /** Named by the view-model providers (the view model has no static members). */
    companion object
}
