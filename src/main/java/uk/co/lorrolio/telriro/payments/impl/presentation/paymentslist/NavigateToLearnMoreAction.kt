/*
 * Navigates from the payments list to the learn-more screen. The NavController is fetched from the
 * provider on each call rather than captured when the action is built.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.navigation.NavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

internal class NavigateToLearnMoreAction(
    private val navControllerProvider: () -> NavController
) : () -> kotlin.Unit {

    override fun invoke() {
        navControllerProvider().navigateToAction(
            R.id.action_PaymentsListFragment_to_PaymentLearnMoreFragment
        )
    }
}
