/*
 * Routes one-shot screen events to navigation. Each emitted OnceValue is emptied, and its content
 * is cast to the event type of the screen picked by kind. A match becomes a NavHostController
 * call: a route, navigateUp or popBackStack. Kind 0 serves the PCI agreement screen, kinds 1 to 6
 * serve other screens, and every other kind serves the take-deposits screen. Because the value is
 * emptied on first delivery, a replayed or re-emitted OnceValue navigates at most once, and null
 * content does nothing.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import app.presets.OnceValue
import androidx.navigation.NavHostController as K_2
import compliance.OpenCompleteCompliance
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute
import uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.details.DetailsEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountGoBack
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountOpenMonthsAhead
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountSection
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthGoBack
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthOpenDepositsAmount
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthSection
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadGoBack
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadOpenDirectDebit
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadSection
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServicesGoBack
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServicesHolder
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServicesOpenNotEligible
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServicesOpenTakeDeposits
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsBase
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsGoBack
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsOpenDepositsInMonth
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsOpenDirectDebit

/**
 * kind is fixed for the collector's life and selects one branch of emit; a collector made with the
 * wrong kind for its flow fails the cast in emit with a ClassCastException.
 */
class AgreeEventCollector(
    private val navigator: K_2,
    private val kind: Int,
) : FlowCollector<OnceValue<*>> {

    /** The collector of the PCI agreement screen's events (kind 0). */
    constructor(navigator: K_2) : this(navigator, 0)

    override suspend fun emit(value: OnceValue<*>) {
        // Take the pending event so it is handled only once
        val event = value.content
        // Cleared before the when runs, so the value stays empty even if the cast or a navigation
        // call below throws.
        value.content = null
        when (kind) {
            0 -> {
                val compliance = event as OpenCompleteCompliance?
                if (compliance != null) {
                    // With statusAlreadyCompliant true the route is
                    // pci-complete-compliance?is_pci_compliant=true; false gives
                    // is_pci_compliant=false.
                    navigator.navigateToRoute(route = "pci-complete-compliance?is_pci_compliant=${compliance.statusAlreadyCompliant}")
                }
            }

            // This branch and the table-services back event pop the back stack; the other back
            // events use navigateUp.
            1 -> when (event as PciLearnMoreEvent?) {
                PciLearnMoreEvent -> navigator.popBackStack()
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }

            2 -> when (event as DetailsEvent?) {
                DetailsEvent -> navigator.navigateUp()
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }

            // A value of the section type that matches none of the listed objects reaches the else
            // branch and throws NoWhenBranchMatchedException rather than being ignored.
            3 -> when (event as DepositsAmountSection?) {
                DepositsAmountOpenMonthsAhead -> navigator.navigateToRoute(route = "months-ahead")
                DepositsAmountGoBack -> navigator.navigateUp()
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }

            4 -> when (event as DepositsInMonthSection?) {
                DepositsInMonthOpenDepositsAmount -> navigator.navigateToRoute(route = "deposits-amount")
                DepositsInMonthGoBack -> navigator.navigateUp()
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }

            5 -> when (event as MonthsAheadSection?) {
                MonthsAheadOpenDirectDebit -> navigator.navigateToRoute(route = "direct-debit")
                MonthsAheadGoBack -> navigator.navigateUp()
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }

            6 -> when (event as TableServicesHolder?) {
                TableServicesOpenTakeDeposits -> navigator.navigateToRoute(route = "take-deposits")
                // Table services has two forward routes, take-deposits or not-eligible, beside its
                // back event.
                TableServicesOpenNotEligible -> navigator.navigateToRoute(route = "not-eligible")
                TableServicesGoBack -> navigator.popBackStack()
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }

            else -> when (event as TakeDepositsBase?) {
                // Reached for any kind outside 0 to 6, negative values included.
                TakeDepositsOpenDepositsInMonth -> navigator.navigateToRoute(route = "deposits-in-month")
                // This event and MonthsAheadOpenDirectDebit both lead to the same direct-debit
                // route.
                TakeDepositsOpenDirectDebit -> navigator.navigateToRoute(route = "direct-debit")
                TakeDepositsGoBack -> navigator.navigateUp()
                null -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
