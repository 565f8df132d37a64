package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import app.ReturnsNavigator
import app.ViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects viewModelFactory when the fragment attaches, before content is rendered.
 */
@AndroidEntryPoint
internal class DorvoNexOrdersReturnsFragment : Hilt_DorvoNexOrdersReturnsFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Composable
    override fun RenderContent() {
        // Remembered across recompositions, so routing and action handling share one controller.
        val navController = rememberNavController()
        val networkState = networkState()
        OrdersReturnsRoute(
            navController = navController,
            networkState = networkState,
            onAction = { action -> handleAction(navController, action) }
        )
    }

    private fun handleAction(navController: NavController, action: OrdersReturnsFragmentUiAction) {
        when (action) {
            OrdersReturnsFragmentUiAction.OnNavigateUp -> navigateUp()
            is OpenPriveDexOrderDetails -> navigateToDorvoNexOrderDetail(
                action.orderIdentifier
            )

            is PopBackStackWithResult -> AppExecutors.mainExecutor().execute {
                navController.popBackStack()
                // Home navigation follows the pop and carries the returned message built from the
                // action's string resource.
                requireNavigator<ReturnsNavigator>().navigateHome(
                    DataResultMessageType.ORDER_HAS_BEEN_RETURNED,
                    ResultMessage(getString(action.resourceId), null),
                )
            }
        }
    }
}
