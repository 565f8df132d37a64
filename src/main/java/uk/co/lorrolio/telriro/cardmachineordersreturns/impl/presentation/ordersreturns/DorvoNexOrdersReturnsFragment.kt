package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController

import androidx.browser.customtabs.CustomTabsIntent as ViewModelFactory
import app.action.DispatchLambda

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects viewModelFactory when the fragment attaches, before content is rendered.
 */
@AndroidEntryPoint
internal class DorvoNexOrdersReturnsFragment : Hilt_DorvoNexOrdersReturnsFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** The custom tab intent the tracking page opens in (DispatchLambda kind 16). */
    internal val customTabsIntent: ViewModelFactory get() = viewModelFactory

    @Composable
    override fun RenderContent() {
        // Remembered across recompositions, so routing and action handling share one controller.
        val navController = rememberNavController()
        // The screens' events go to DispatchLambda kind 16 (details, filters, tracking, copy,
        // back, leaving the flow), rebuilt only when this fragment or navController changes.
        val onResult = remember(this, navController) { DispatchLambda(this, 16, navController) }
        OrdersReturnsRoute(navController, networkCapabilitiesLiveData) { onResult(it) }
    }
}
