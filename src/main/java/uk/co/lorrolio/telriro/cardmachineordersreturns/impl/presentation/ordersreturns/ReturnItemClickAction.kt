package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import presentation.events.SelectedDorvoNexReturnEvent

/**
 * Handles taps on card machine return list items.
 *
 * Records the selected return's details in analytics and emits a [GoToReturnDetail]
 * event so the host screen can navigate to the return detail flow.
 *
 * @property viewModel Orders and returns ViewModel used for analytics and event emission.
 */
class ReturnItemClickAction(
    private val viewModel: DorvoNexOrdersReturnsViewModel
) : (String, String, String?) -> Unit {

    /**
     * All three parameters are strings, so swapped arguments at a call site still compile. The
     * analytics event takes them in a different order: name, status, id.
     */
    override fun invoke(returnId: String, returnName: String, returnStatus: String?) {
        viewModel.tracker.track(
            SelectedDorvoNexReturnEvent(
                returnName,
                returnStatus.orEmpty(),
                returnId
            )
        )
        viewModel.eventChannel.setValue(GoToReturnDetail(returnId))
    }
}
