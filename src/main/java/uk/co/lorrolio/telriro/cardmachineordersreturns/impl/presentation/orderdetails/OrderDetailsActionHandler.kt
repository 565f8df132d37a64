/*
 * Click handlers for the order detail screen, each bound to one view model. Each one reads the
 * view model's state, orderId and resources, sends one analytics event, then posts one event to
 * the view model's events for the screen to act on.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails


import app.analytics.events.DorvoNexOrderTrackLink

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OnTrackPackageCopyCLicked as OnTrackPackageCopyClicked
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToWeb
import presentation.labels.ReturnCancelledLabels
import presentation.labels.SeeAllUpdates
import presentation.labels.UpdateItem

internal class OrderDetailsActionHandler(
    private val viewModel: DorvoNexOrderDetailViewModel
) : Function1<UpdateItem, Unit> {
    override fun invoke(action: UpdateItem) {
        // The when covers both UpdateItem kinds. Returned or cancelled items link to the customer
        // support page, while see-all-updates uses the item's own tracking URL, and each kind
        // takes its link name from resources.
        val (linkToVisit, linkName) = when (action) {
            is ReturnCancelledLabels -> Pair(
                viewModel.resources.getString(R.string.contact_customer_support_url),
                viewModel.resources.getString(R.string.card_machines_order_details_contact_customer_support_action)
            )
            is SeeAllUpdates -> Pair(
                action.trackUrl,
                viewModel.resources.getString(R.string.card_machines_order_details_see_courier_updates_action)
            )
        }
        // Tracking comes first, with the empty string as the status while orderState is null.
        DorvoNexOrderTrackLink(
            linkName,
            viewModel.state.toolBarTitle,
            viewModel.state.orderState?.statusString ?: "",
            viewModel.orderId,
            linkToVisit
        ).let(viewModel.analyticsTracker::track)
        // The same URL and name go into GoToWeb, so the analytics event and the posted page match.
        viewModel.events.setValue(GoToWeb(url = linkToVisit, title = linkName))
    }
}

internal class TrackPackageActionHandler(
    private val viewModel: DorvoNexOrderDetailViewModel
) : Function1<String, Unit> {
    /**
     * The action argument is the tracking URL, posted unchanged after the click is tracked.
     */
    override fun invoke(action: String) {
        viewModel.createTrackingEvent(TrackingAction.CLICKED_TRACK_PACKAGE.trackingActionValue)
            .let(viewModel.analyticsTracker::track)
        val linkName = viewModel.resources.getString(R.string.card_machines_order_details_track_package_action)
        viewModel.events.setValue(GoToWeb(url = action, title = linkName))
    }
}

internal class CopyTrackingNumberActionHandler(
    private val viewModel: DorvoNexOrderDetailViewModel
) : Function1<String, Unit> {
    override fun invoke(action: String) {
        viewModel.createTrackingEvent(TrackingAction.COPIED_TRACKING_NUMBER.trackingActionValue)
            .let(viewModel.analyticsTracker::track)
        // The tracking number is posted as received, after the copy is tracked.
        viewModel.events.setValue(OnTrackPackageCopyClicked(action))
    }
}
