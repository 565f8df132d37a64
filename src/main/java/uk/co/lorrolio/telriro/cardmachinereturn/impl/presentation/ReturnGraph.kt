package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementScreenContent
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation.ReturnConfirmationScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnDorvoNexReturnDetailScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnCollectionAddressSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnCollectionCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnCollectionContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnDropOffCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnDropOffContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexScreen
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkConnected

/**
 * The return journey's destinations that build today: "returnLoading", its start, the spinner
 * shown while the card machines to return load (its view model belongs to [viewModelStoreOwner],
 * the fragment's owner, not the back stack entry); its outcome and its back click go to
 * [onAction]; then the steps of [returnSteps]. The screens read the fragment's network state
 * (connected until it first emits).
 */
internal fun NavGraphBuilder.returnGraph(onAction: (Any?) -> Unit, viewModelStoreOwner: ViewModelStoreOwner?) {
    composable("returnLoading") {
        ReturnLoadingScreen(
            viewModel = viewModel<ReturnLoadingViewModel>(viewModelStoreOwner = checkNotNull(viewModelStoreOwner)),
            commonBase = fragmentNetwork(),
            onNavigation = onAction,
        )
    }
    returnSteps(onAction, checkNotNull(viewModelStoreOwner)) { fragmentNetwork() }
}

@Composable
private fun fragmentNetwork(): CommonBase =
    LocalView.current.findFragment<ReturnFragment>().networkCapabilitiesLiveData.observeAsState(NetworkConnected).value

/**
 * The steps of the return graph after its loading (as app.navigation4.NavigationLambda kind 8 adds
 * them), each under the flow's view model store [owner], so they share the flow's view model (its
 * chosen machine and return detail): the return detail (method, address, contact, carrier, date),
 * the packing instructions, the confirmation and the placed return, and the detail's selection
 * steps (collection address, collection and drop-off contact, collection and drop-off carrier, and the contact steps'
 * can't-find-contact help for the return location). Their events go to [onAction]
 * (ReturnFragment's handler, app.action.DispatchLambda kind 19); [network] is the screens'
 * connection state.
 */
internal fun NavGraphBuilder.returnSteps(
    onAction: (Any?) -> Unit,
    owner: ViewModelStoreOwner,
    network: @Composable () -> CommonBase,
) {
    step(owner, "returnDorvoNexDetail") { ReturnDorvoNexReturnDetailScreen(commonBase = network(), onNavigation = onAction) }
    step(owner, "returnPackageInstructions") { ReplacementScreenContent(onAction, 8).invoke(it) }
    // The confirmation's system back (its scaffold's onBack, dismissDialog) posts NoData too: nothing
    // to navigate to, so it leads nowhere (its top-bar back is the flow's GoBack).
    step(owner, "returnConfirmation") { ReturnConfirmationScreen(onNavigation = { if (it != NoData) onAction(it) }, screenManager = network()) }
    // The placed return's "back to card machines" (ReturnPlacedFinishAction: ReturnPlacedUiState,
    // the flow ends) goes to [onAction] as ReturnBackToPriveDex; its system back (dismissDialog: NoData, nothing to
    // navigate to) leads nowhere. Neither is one of the flow's ReturnEvents, which [onAction] takes.
    step(owner, "returnPlaced") {
        ReturnPlacedScreen(onNavigation = { if (it != NoData) onAction(if (it == ReturnPlacedUiState) ReturnBackToPriveDex else it) }, commonBase = network())
    }
    // The address step's "can't find address" (AddressCantFindClick: ReturnUiEvent.CantFindAddress)
    // is no ReturnEvent, which [onAction] takes; it opens the flow's support page (ReturnOpenSupport, which its loading
    // step opens when no courier can take the return), as the replacement's can't-find-address opens its support page.
    step(owner, "returnCollectionAddressSelection") {
        ReturnCollectionAddressSelectionScreen(commonBase = network(), onNavigation = { onAction(if (it == ReturnUiEvent.CantFindAddress) ReturnOpenSupport else it) })
    }
    step(owner, "returnCollectionContactSelection/{contactId}") {
        ReturnCollectionContactSelectionScreen(selectedContactId = it.arguments?.getString("contactId"), commonBase = network(), onNavigation = onAction)
    }
    step(owner, "returnDropOffContactSelection/{contactId}") {
        ReturnDropOffContactSelectionScreen(selectedContactId = it.arguments?.getString("contactId"), commonBase = network(), onNavigation = onAction)
    }
    step(owner, "returnElneMex/{locationId}") {
        val back = remember(onAction) { ReturnActionAdapter(onAction) }
        ElneMexScreen(locationId = it.arguments?.getString("locationId").orEmpty(), onBackClick = { back.invoke() }, commonBase = network())
    }
    step(owner, "collectionCarrierSelection/{carrierReturnMode}/{carrierId}") {
        ReturnCollectionCarrierSelectionScreen(
            selectedCarrierId = it.arguments?.getString("carrierId").orEmpty(),
            selectedMode = it.arguments?.getString("carrierReturnMode")?.let(ReturnMode::valueOf),
            commonBase = network(),
            onNavigation = onAction,
        )
    }
    step(owner, "dropOffCarrierSelection/{carrierReturnMode}/{carrierId}") {
        ReturnDropOffCarrierSelectionScreen(
            selectedCarrierId = it.arguments?.getString("carrierId").orEmpty(),
            selectedMode = it.arguments?.getString("carrierReturnMode")?.let(ReturnMode::valueOf),
            commonBase = network(),
            onNavigation = onAction,
        )
    }
}

/** A destination [route] whose [content] runs under [owner]. */
private fun NavGraphBuilder.step(owner: ViewModelStoreOwner, route: String, content: @Composable (NavBackStackEntry) -> Unit) =
    composable(route) { entry ->
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(entry) }
    }
