/*
 * Completes a deep link that needed an account switch: selects the customer stored in the
 * view-model state, then lets the dispatcher navigate to the pending action, mapping any
 * bottom-nav option to a tab.
 */
package uk.co.lorrolio.telriro.screens.home

import android.content.Context
import androidx.navigation.NavController
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption
import app.deeplink2.DeeplinkAction as NavigationAction

internal class OnDeeplinkSwitchAccountConfirmBlock(
    private val viewModel: BottomNavViewModel,
    private val navController: NavController,
    private val navigationAction: NavigationAction,
    private val activityContext: Context,
) {
    suspend operator fun invoke() {
        // Without a stored customer, nothing is selected and no navigation happens.
        val customerEntity = viewModel.state.value?.customerEntity ?: return

        viewModel.accountInteractor.selectCustomer(customerEntity)

        viewModel.deeplinkDispatcher.navigate(
            navController,
            navigationAction,
            activityContext,
            ::handleSwitchAccountOption
        )
    }

    private fun handleSwitchAccountOption(option: DeeplinkBottomNavOption) {
        BottomNavViewModel.mapDeeplinkOption(viewModel, option)?.let {
            viewModel.selectOption(it, true)
        }
    }
}
