package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The steps of the replacement graph after its "loading" start (as app.navigation4.NavigationLambda
 * kind 7 adds them), each under the flow's view model store [owner] so the steps share the flow's
 * view models; [onNavigation] carries out the flow's events (ReplacementFragment's handler,
 * app.action.DispatchLambda kind 17). The routes whose content is ReplacementRouteContent or
 * ReplacementFragmentContent (card machine, return detail, confirmation, address, contact and
 * carrier steps) are added with that content.
 */
internal fun NavGraphBuilder.replacementSteps(onNavigation: (Any?) -> Unit, owner: ViewModelStoreOwner) {
    step(owner, "damageTypes", ReplacementScreenContent(onNavigation, 1))
    step(owner, "packageInstructions", ReplacementScreenContent(onNavigation, 2))
    step(owner, "confirmedSuccess", ReplacementScreenContent(onNavigation, 3))
    step(owner, "returnError", ReplacementScreenContent(onNavigation, 4))
    step(owner, "orderError", ReplacementScreenContent(onNavigation, 5))
    step(owner, "noPaymentOptionsError", ReplacementScreenContent(onNavigation, 6))
    step(owner, "returnInstructions", ReplacementScreenContent(onNavigation, 0))
    step(owner, "productDetails", ReplacementScreenContent(onNavigation, 7))
}

/** A destination [route] whose [content] gets the back stack entry and runs under [owner]. */
private fun NavGraphBuilder.step(owner: ViewModelStoreOwner, route: String, content: ReplacementScreenContent) =
    composable(route) { entry ->
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content.invoke(entry) }
    }
