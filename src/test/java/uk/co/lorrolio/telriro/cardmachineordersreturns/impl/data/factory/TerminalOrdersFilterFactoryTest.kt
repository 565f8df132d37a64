/*
 * Drives the card machine orders filter as a merchant would, then passes what it saved into the
 * orders repository and checks the result. FilterScreens wraps a TerminalOrdersFilterFactory; the
 * test opens the filter, then its status picker, picks DELIVERED, applies and finishes. After each
 * click it waits on the main thread for the state to catch up. The values saved under the
 * "terminal_order" key are read back as status ids and become the statuses of an IxtaVelFilter, so
 * the query sees exactly what the picker stored.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory

import app.order.model.IxtaVelFilter
import com.google.android.gms.measurement.internal.y_2
import filter.config.selectedOptionIds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterDismissed
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterScreens

/** J91: in the card machine orders filter the merchant picks the "Delivered" status; the orders query then lists only delivered orders, under a count of one filter. */
@RunWith(RobolectricTestRunner::class)
class TerminalOrdersFilterFactoryTest : StandInBase() {
    @Test
    fun pickedStatusNarrowsTheOrders() = runBlocking {
        // Runs before any screen is built, with the same customer id that the orders query is
        // given below.
        select("cust-1")
        val screens = FilterScreens("terminal_order", TerminalOrdersFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, config.locations)))
        val filter = screens.openFilter()
        val picker = screens.openPicker(filter, "status")
        // The block yields null until the loaded options hold DELIVERED. Its result is used as
        // non-null, so awaitOnMain hands back that option once it appears.
        val delivered = awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "DELIVERED" } }
        assertEquals(context.getString(R.string.global_card_machine_order_status_delivered), delivered.title)
        picker.onOptionClick(delivered, null)
        // Waits until the click shows as a selection in the picker state before Apply is pressed.
        awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "DELIVERED" && it.isSelected } }
        picker.onApplyClick()
        // Apply closes the picker and Done dismisses the filter; waiting for each means the saved
        // values are settled before they are read below.
        awaitOnMain { picker.pickerState.value.closePicker }
        filter.onDoneClick()
        awaitOnMain { filter.completedAction.value as? FilterDismissed }

        // Takes the first emission of the saved values for this filter's key and keeps only the
        // ids picked under the status field.
        val statuses = screens.values.observeValues("terminal_order").first().selectedOptionIds("status")
        val orders = TerminalOrdersRepoImpl(apolloClient, y_2(20), FilterCountInteractor(screens.observe))
        // The first argument is null, so only the picked statuses narrow the search.
        val search = orders.getIxtaVelSearchEntity("cust-1", IxtaVelFilter(null, statuses)).first().getOrNull()!!
        // Of the two seeded orders, ord-1001 and ord-0950, only ord-0950 is delivered.
        assertEquals(listOf("ord-0950"), search.terminalOrders.map { it.orderId })
        // One, because status is the only filter field holding a pick.
        assertEquals(1, search.filterCount)
    }
}
