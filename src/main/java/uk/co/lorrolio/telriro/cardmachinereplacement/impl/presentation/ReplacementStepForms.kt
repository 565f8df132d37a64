package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror.OrderErrorScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror.ReturnErrorScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions.ReturnInstructionsScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success.ConfirmedSuccessScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.packageInstructions.ReplacementPackageInstructionsScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails.ProductDetailsScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions.ReturnPackageInstructionsScreen

/*
 * The steps of the replacement graph as its destinations' content (ReplacementScreenContent,
 * ReplacementRouteContent, ReplacementFragmentContent) shows them: each step over the flow's
 * shared view model (the graph's view model store owner), its navigation events handed to
 * [navigator], the fragment's handler of the flow's events. The steps' events are the flow's
 * ReplacementEvents.
 */

@Composable
internal fun ReturnInstructionsScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    ReturnInstructionsScreen(onNavigation = { navigator(it as ReplacementFragmentEntryPoint) })

@Composable
internal fun ReplacementDamageListScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    ReplacementDamageListScreen(onNavigation = navigator)

@Composable
internal fun ReplacementPackageInstructionsScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    ReplacementPackageInstructionsScreen(onNavigation = navigator)

/**
 * The placed replacement's page. Its back (the system's, and "back to card machines":
 * ConfirmedSuccessAction, tracking ReplacementClickedBackToPriveDex) posts the flow's NavigateBack; from here that
 * leaves the flow for the card machines, as the order error page's back does, not one step back into the placed
 * replacement's confirmation.
 */
@Composable
internal fun ConfirmedSuccessScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    ConfirmedSuccessScreen(onNavigation = { navigator(if (it == NavigateBack) ReplacementBackToPriveDex else it as ReplacementFragmentEntryPoint) })

/**
 * The error pages' "Contact us" (ReturnErrorTrackingAction / OrderErrorTrackingAction kind 1, the
 * view model's onContactUsClicked) posts ShowContactUs, which the fragment's handler has no branch for; from here it
 * opens the replacement's support page (ReplacementOpenSupport, the replacementContactUs applink). The return error
 * page's system back (onBackPressed) posts NavigateBack; from here it leaves the flow for the card machines, as the
 * order error page's back does (OrderErrorTrackingAction kind 0; ReturnErrorTrackingAction kind 0 is its counterpart),
 * not one step back into the confirmation of a replacement already ordered.
 */
@Composable
internal fun ReturnErrorScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    ReturnErrorScreen(onNavigation = { navigator(if (it is ShowContactUs) ReplacementOpenSupport else if (it == NavigateBack) ReplacementBackToPriveDex else it) })

@Composable
internal fun OrderErrorScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    OrderErrorScreen(onNavigation = { navigator(if (it is ShowContactUs) ReplacementOpenSupport else it as ReplacementFragmentEntryPoint) })

@Composable
internal fun ProductDetailsScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    ProductDetailsScreen(onNavigation = navigator)

/**
 * The return flow's packing step (the return graph's "returnPackageInstructions" destination
 * shares the content class): there [navigator] is the return fragment's handler of its events.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ReturnPackageInstructionsScreen(navigator: (ReplacementFragmentEntryPoint) -> Unit) =
    ReturnPackageInstructionsScreen(onNavigation = { event: ReturnUiMarker -> (navigator as (Any?) -> Unit)(event) })

/**
 * A click of a replacement page that only navigates, by [kind]: 0 the no-payment-options page's
 * back arrow and 2 the can't-find-contact page's back (one step back in the flow's graph), 1 the
 * no-payment-options page's button (back to the card machines).
 */
internal class NavigationCallback(
    private val navigator: (ReplacementFragmentEntryPoint) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = navigator(if (kind == 1) ReplacementBackToPriveDex else ReplacementCloseStep)
}
