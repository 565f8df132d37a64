/*
 * Hosts the card-machine return flow in a fragment whose only view is a ComposeView. The
 * composition creates a navigation controller, wraps it and the fragment in a DispatchLambda and
 * passes its invoke as the onAction callback. ReturnContent builds a NavHost that starts at
 * "returnLoading" and lets returnGraph register the destinations with that callback and the
 * current ViewModelStoreOwner.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.action.DispatchLambda
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

internal class ReturnFragment : Hilt_ReturnFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The flow's events are carried out by the fragment's handler of them (as
                // app.compose.lambdas.ComposeContentLambda kind 14 builds it) over the graph's controller.
                val navController = rememberNavController()
                // Keyed on navController, so recompositions reuse the same handler and it is
                // rebuilt only if the controller instance changes.
                val handler = remember(navController) { DispatchLambda(this@ReturnFragment, 19, navController) }
                ReturnContent(navController = navController, onAction = handler::invoke)
            }
        }

    @Composable
    fun ReturnContent(navController: NavHostController, onAction: (Any?) -> Unit) {
        // Read here in composable scope because CompositionLocals can't be read inside the NavHost
        // builder lambda, which is not composable.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        androidx.navigation.compose.NavHost(
            navController = navController,
            startDestination = "returnLoading"
        ) {
            returnGraph(onAction, viewModelStoreOwner)
        }
    }
}
