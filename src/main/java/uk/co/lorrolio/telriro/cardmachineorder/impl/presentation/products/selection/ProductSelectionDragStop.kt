/*
 * Snaps the sheet offset when a drag ends, choosing by the last drag direction rather than by
 * distance. UP sets the offset to 0 and sends one tracking event, but only when productsTotal is
 * non-null. DOWN sets the offset to hiddenViewHeight.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.analytics.events.DorvoNexOrderOpenedSubtotal as TrackingEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal fun onDragStop(viewModel: DorvoNexOrderViewModel,
                        dragDirection: MutableState<DragDirection>,
                        offset: MutableIntState,
                        hiddenViewHeight: MutableIntState) {
    when (dragDirection.value) {
        DragDirection.UP -> {
            offset.setCount(0)
            viewModel.state.productsTotal?.let { totalPrice ->
                val trackingCategory = viewModel.getTrackingCategory()
                val trackingAction = viewModel.resourceProvider.resources
                    .getString(R.string.card_machines_order_product_free_description)
                // The total is passed as both the first and third arguments; the action text comes
                // from a string resource and the category from the view model.
                TrackingEvent(
                    totalPrice,
                    trackingAction,
                    totalPrice,
                    trackingCategory
                ).also { trackingEntry ->
                    viewModel.tracker.track(trackingEntry)
                }
            }
        }
        DragDirection.DOWN -> offset.setCount(hiddenViewHeight.intValue)
    }
}
