package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ReplacementConfirmationScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.returnDetail.ReplacementReturnDetailScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.CollectionAddressSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.CollectionContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.DeliveryContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ReplacementCollectionCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ReplacementDropOffCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ReplacementDropOffContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexScreen
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkConnected

/**
 * The steps of the replacement graph after its "loading" start (as app.navigation4.NavigationLambda
 * kind 7 adds them), each under the flow's view model store [owner] so the steps share the flow's
 * view models; [onNavigation] carries out the flow's events (ReplacementFragment's handler,
 * app.action.DispatchLambda kind 17); [network] is the screens' connection state (the fragment's,
 * connected until it first emits). The return detail step ("returnDetail", where the damage list's
 * next goes in a single machine's replacement) and the card machine step ("privedex", where it goes
 * otherwise) are added with their screens, and so are the return detail's address, contact and
 * courier steps (SelectionScreens: collection address, collection and drop-off contact, the
 * order's delivery contact, collection and drop-off courier), each over the flow's view model, the
 * contact steps' can't-find-contact help for the return location ("elneMex/{locationId}", closed one
 * step back) and the confirmation ("confirmation", where the packing instructions' next goes).
 */
internal fun NavGraphBuilder.replacementSteps(
    onNavigation: (Any?) -> Unit,
    owner: ViewModelStoreOwner,
    network: @Composable () -> CommonBase = { fragmentNetwork() },
) {
    step(owner, "damageTypes", ReplacementScreenContent(onNavigation, 1))
    step(owner, "packageInstructions", ReplacementScreenContent(onNavigation, 2))
    step(owner, "confirmedSuccess", ReplacementScreenContent(onNavigation, 3))
    step(owner, "returnError", ReplacementScreenContent(onNavigation, 4))
    step(owner, "orderError", ReplacementScreenContent(onNavigation, 5))
    step(owner, "noPaymentOptionsError", ReplacementScreenContent(onNavigation, 6))
    step(owner, "returnInstructions", ReplacementScreenContent(onNavigation, 0))
    step(owner, "productDetails", ReplacementScreenContent(onNavigation, 7))
    composable("returnDetail") {
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            ReplacementReturnDetailScreen(commonBase = network(), onNavigation = onNavigation)
        }
    }
    composable("privedex") {
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            DorvoNexSelectionScreen(commonBase = network(), onNavigation = onNavigation)
        }
    }
    selectionStep(owner, "confirmation") {
        ReplacementConfirmationScreen(hiltViewModel(), network(), onNavigation)
    }
    selectionStep(owner, "collectionAddressSelection") {
        CollectionAddressSelectionScreen(hiltViewModel(), network(), onNavigation)
    }
    selectionStep(owner, "collectionContactSelection/{contactId}") {
        CollectionContactSelectionScreen(hiltViewModel(), it.arguments?.getString("contactId"), network(), onNavigation)
    }
    selectionStep(owner, "replacementDropOffContactSelection/{contactId}") {
        ReplacementDropOffContactSelectionScreen(hiltViewModel(), it.arguments?.getString("contactId"), network(), onNavigation)
    }
    selectionStep(owner, "deliveryContactSelection/{contactId}") {
        DeliveryContactSelectionScreen(hiltViewModel(), it.arguments?.getString("contactId"), network(), onNavigation)
    }
    selectionStep(owner, "elneMex/{locationId}") {
        ElneMexScreen(locationId = it.arguments?.getString("locationId").orEmpty(), onBackClick = NavigationCallback(onNavigation, 2), commonBase = network())
    }
    selectionStep(owner, "collectionCarrierSelection/{carrierReturnMode}/{carrierId}") {
        val mode = it.arguments?.getString("carrierReturnMode")?.let(ReturnMode::valueOf)
        ReplacementCollectionCarrierSelectionScreen(hiltViewModel(), it.arguments?.getString("carrierId"), mode, network(), onNavigation)
    }
    selectionStep(owner, "dropOffCarrierSelection/{carrierReturnMode}/{carrierId}") {
        val mode = it.arguments?.getString("carrierReturnMode")?.let(ReturnMode::valueOf)
        ReplacementDropOffCarrierSelectionScreen(hiltViewModel(), it.arguments?.getString("carrierId").orEmpty(), mode, network(), onNavigation)
    }
}

/** A contact or courier step at [route] whose [content] gets the back stack entry and runs under [owner]. */
private fun NavGraphBuilder.selectionStep(owner: ViewModelStoreOwner, route: String, content: @Composable (NavBackStackEntry) -> Unit) =
    composable(route) { entry ->
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(entry) }
    }

@Composable
private fun fragmentNetwork(): CommonBase =
    LocalView.current.findFragment<ReplacementFragment>().networkCapabilitiesLiveData.observeAsState(NetworkConnected).value

/** A destination [route] whose [content] gets the back stack entry and runs under [owner]. */
private fun NavGraphBuilder.step(owner: ViewModelStoreOwner, route: String, content: ReplacementScreenContent) =
    composable(route) { entry ->
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content.invoke(entry) }
    }
