/*
 * Opens settings for the current location. Both the directions and the NavController are obtained
 * only when the action is clicked.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.navigation.NavController
import uk.co.lorrolio.telriro.core.extensions.navigateWithDirections

internal class NavigateToSettingsAction(
    private val navControllerProvider: () -> NavController,
    private val viewModel: PaymentsListViewModel
) : () -> kotlin.Unit {

    override fun invoke() {
        val navController = navControllerProvider()
        // The cast requires the location id to hold a non-null String at click time; otherwise it
        // throws.
        val action =
            ActionPaymentLinkListToSettings(viewModel.locationId.value as String)
        navigateWithDirections(navController, action)
    }
}
