/*
 * Handles a picked drop-off date for the first ReturnDropOff in the view model's return methods
 * and does nothing when there is none. The date is formatted with DateFormatter.formatIsoInstant
 * only for the event, while updateDates gets the LocalDate itself.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import dateformat.DateFormatter
import app.analytics.events.SavedReturnDateEvent
import java.time.LocalDate
import uk.co.lorrolio.telriro.analytics.TrackingAction
import app.returns.model.ReturnDropOff

internal class DropOffDateReference(
    private val viewModel: ReturnDetailViewModel
) : (LocalDate) -> Unit {

    override operator fun invoke(p1: LocalDate) {
        val dropOff = viewModel.state.returnMethods.find { it is ReturnDropOff }
        if (dropOff != null) {
            //* Triggers dropoff analytics event
            val dropOffDate = DateFormatter.formatIsoInstant(p1)
            // Unlike the collection handler, the event is tracked before the state changes, so it
            // is sent even if updateDates throws.
            viewModel.analyticsTracker.trackEvent(
                SavedReturnDateEvent(
                    date = dropOffDate,
                    trackingAction = TrackingAction.SAVED_DROP_OFF_DATE
                )
            )
            //* Calls update date function with required args
            val result = viewModel.updateDates(
                state = viewModel.state,
                returnMethod = dropOff,
                date = p1
            )
            //* Sets new state
            viewModel.setState(result)
        }
    }
}
