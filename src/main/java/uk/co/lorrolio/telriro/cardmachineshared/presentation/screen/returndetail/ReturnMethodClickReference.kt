/*
 * Selects a return method by marking the clicked method and clearing the rest, setting
 * isNextEnabled from the clicked method and storing the state. It then tracks a selection event
 * for collection or drop-off methods.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import app.analytics.events.DropOffSelectClick
import app.analytics.events.SelectedCollectionEvent
import app.returns.model.ReturnCollection
import app.returns.model.ReturnDropOff
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMethodItemEntity

internal class ReturnMethodClickReference(
    private val viewModel: ReturnDetailViewModel
) : (ReturnMethodItemEntity) -> Unit {

    override operator fun invoke(p1: ReturnMethodItemEntity) {
        //* Updates state
        val updatedMethods = viewModel.state.returnMethods.map { returnMethod ->
            returnMethod.setRefundable(returnMethod == p1)
        }
        // Each method gets setRefundable(returnMethod == p1), so for [A, B] with B clicked, A gets
        // false and B gets true. isNextEnabled reads isRefundable() from the p1 argument, not from
        // updatedMethods.
        val newState = viewModel.state.copy(
            returnMethods = updatedMethods,
            isNextEnabled = p1.isRefundable()
        )
        // A method that is neither a ReturnCollection nor a ReturnDropOff is selected but not
        // tracked.
        viewModel.setState(newState)
        //* Tracks specific event based on selected method
        viewModel.analyticsTracker.trackEvent(
            when (p1) {
                is ReturnCollection -> SelectedCollectionEvent.EVENT
                is ReturnDropOff -> DropOffSelectClick.instance
                else -> return
            }
        )
    }
}
