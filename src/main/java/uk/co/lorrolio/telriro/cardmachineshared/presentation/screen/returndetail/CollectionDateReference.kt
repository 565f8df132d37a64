/*
 * Handles a picked collection date by finding the first ReturnCollection in the view model's
 * return methods, storing the date through updateDates and setState, and then tracking a
 * SavedReturnDateEvent. If no collection method exists, neither the state nor analytics changes.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import dateformat.DateFormatter
import app.analytics.events.SavedReturnDateEvent
import java.time.LocalDate
import uk.co.lorrolio.telriro.analytics.TrackingAction
import app.returns.model.ReturnCollection

internal class CollectionDateReference(
    private val viewModel: ReturnDetailViewModel
) : (LocalDate) -> Unit {

    override operator fun invoke(p1: LocalDate) {
        // find stops at the first ReturnCollection, so any later collection methods keep their old
        // date.
        val collection = viewModel.state.returnMethods.find { it is ReturnCollection }
        if (collection != null) {
            viewModel.setState(
                viewModel.updateDates(
                    state = viewModel.state,
                    returnMethod = collection,
                    date = p1
                )
            )
            //* Tracking Event
            val collectionDate = DateFormatter.formatIsoInstant(p1)
            viewModel.analyticsTracker.trackEvent(
                event = SavedReturnDateEvent(
                    date = collectionDate,
                    trackingAction = TrackingAction.SAVED_COLLECTION_DATE
                )
            )
        }
    }
}
