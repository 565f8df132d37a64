package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success

import androidx.lifecycle.LiveData
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToReturnInstructions
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

/*
 * The confirmed page's view model calls, in the forms the page makes them (their compiled bodies
 * are ConfirmedSuccessAction's kinds).
 */

/** The flow's navigation events, which the page hands on. */
internal val ReplacementViewModel.navigation: LiveData<ReplacementEvent>
    get() = eventLiveData

/** The body's instructions link: on to the return instructions. */
internal fun ReplacementViewModel.onInstructionsClick() {
    eventLiveData.value = NavigateToReturnInstructions
}

/** "Orders and returns" (ConfirmedSuccessAction kind 0). */
internal fun ReplacementViewModel.onViewOrders() {
    ConfirmedSuccessAction(this, 0).invoke()
}

/** "Back to card machines" (ConfirmedSuccessAction's other kind). */
internal fun ReplacementViewModel.onBackToPriveDexClick() {
    ConfirmedSuccessAction(this, 1).invoke()
}
