/*
 * Shows the card machine replacement flow as a Compose navigation graph inside a fragment view.
 * onCreateView builds a ComposeView whose content creates a nav controller and a DispatchLambda
 * handler over it, then passes both to ReplacementNavHost. That graph starts at "loading", which
 * shows ReplacementScreen with a view model built by the injected factory, and replacementSteps
 * adds the other steps.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.action.DispatchLambda
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import factory.ReplacementViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class ReplacementFragment : Hilt_ReplacementFragment() {

    /**
     * lateinit: reading it before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ReplacementViewModelFactory

    /** Opens the replacement's payment link (the app's shared custom tabs intent). */
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The flow's events are carried out by the fragment's handler of them (as
            // app.compose.lambdas.ComposeContentLambda kind 13 builds it) over the graph's controller.
            val navController = rememberNavController()
            // Keyed on the controller, so recomposition reuses one handler and a new one is built
            // only when the controller changes.
            val handler = remember(navController) { DispatchLambda(this@ReplacementFragment, 17, navController) }
            ReplacementNavHost(
                navController = navController,
                onExit = handler::invoke,
            )
        }
    }

    @Composable
    fun ReplacementNavHost(navController: NavHostController, onExit: (Any?) -> Unit) {
        // Read once at graph level, so the view model below is scoped to this owner and not to the
        // "loading" back stack entry. checkNotNull throws IllegalStateException when no owner is
        // provided.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        // "loading" is the start; the flow's steps follow it.
        NavHost(navController = navController, startDestination = "loading") {
            composable("loading") {
                ReplacementScreen(
                    viewModel = viewModel<ReplacementViewModel>(
                        viewModelStoreOwner = checkNotNull(viewModelStoreOwner),
                        factory = viewModelFactory,
                    ),
                    onExit = onExit,
                )
            }
            replacementSteps(onExit, checkNotNull(viewModelStoreOwner))
        }
    }
}
