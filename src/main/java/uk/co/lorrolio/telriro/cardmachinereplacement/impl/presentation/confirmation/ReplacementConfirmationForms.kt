package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import com.google.android.gms.internal.mlkit_vision_barcode.M7_2
import model.HardwareCare
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToConfirmedSuccess
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToNoPaymentOptionsError
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToOrderError
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToReturnError
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NoPaymentOptionProvided
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementCloseFlow
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementConfirmed
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReturnAndReplacementConfirmed
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReturnConfirmed
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.SelectionCleared
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
// The view model's own fetchConfirmationDetails (the card machines' fetch) hides this one by name.
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.fetchConfirmationDetails as collectConfirmationDetails

/*
 * The names the replacement confirmation screen writes, over the flow's view model and state.
 */

/** A row of the replacement order's details (address, contact, location), as the screen lists them. */
internal typealias CollectionDateItem = Any

/** An event of the flow, as the confirmation screen hands it on to the fragment's handler. */
internal typealias ReplacementScreenState = ReplacementNavEvent

/**
 * The confirmation screen's effect: it tracks the screen and hands the flow's events to
 * [onNavigation] while [lifecycleOwner] is active, then collects the confirmation's details (the
 * product and quantity, the order's contact and delivery address) into the state while shown.
 */
internal suspend fun ReplacementConfirmationFlow(
    viewModel: ReplacementViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigation: (ReplacementScreenState) -> Unit,
) {
    ConfirmationNavigationObserver.observe(viewModel, lifecycleOwner) { event -> destination(event)?.let(onNavigation) }
    // In the view model's scope (its state is set on the main thread), until the screen leaves.
    val details = viewModel.viewModelScope.launch { viewModel.collectConfirmationDetails() }
    try {
        awaitCancellation()
    } finally {
        details.cancel()
    }
}

/**
 * The confirmation's outcomes as the steps they go on to (both placed: the confirmed screen; the
 * return failed: its error; the order failed: its error; no payment option: its error); a cleared
 * selection goes nowhere; other events go on as they are.
 */
private fun destination(event: ReplacementNavEvent?): ReplacementNavEvent? = when (event) {
    ReturnAndReplacementConfirmed -> NavigateToConfirmedSuccess
    ReplacementConfirmed -> NavigateToReturnError
    ReturnConfirmed -> NavigateToOrderError
    NoPaymentOptionProvided -> NavigateToNoPaymentOptionsError
    SelectionCleared -> null
    else -> event
}

/** Hardware care's amount, as the cost summary shows it. */
internal val HardwareCare.text: String
    get() = price

/** Hardware care that comes free is the recommended (light) cover. */
internal val HardwareCare.isRecommended: Boolean
    get() = isFree

/** Exit without saving: the exit dialog asks to confirm (the exit click: it tracks the dialog and the click). */
internal fun ReplacementViewModel.onExitWithoutSaving() {
    AnalyticsAction(this, 0).invoke()
}

/** The exit confirmed: the dialog closes and the flow is left. */
internal fun ReplacementViewModel.onConfirmExit() {
    state = state.copy(showExitDialog = false)
    eventLiveData.value = ReplacementCloseFlow
}

/** The exit dialog closed without leaving. */
internal fun ReplacementViewModel.dismissExitDialog() {
    state = state.copy(showExitDialog = false)
}

/** The exit dialog in the named form the screen writes: [body] asks, [confirm] leaves. */
@Composable
internal fun M7_2.a(body: String, confirmLabel: String, cancel: () -> Unit, confirm: () -> Unit, dismiss: () -> Unit) =
    a(text = body, confirmText = confirmLabel, onConfirm = confirm, onCancel = cancel, onDismiss = dismiss)

/** The state with the exit-without-saving dialog up, as the confirmation's exit click sets it. */
fun ReplacementState.withExitDialog(): ReplacementState = copy(showExitDialog = true)
