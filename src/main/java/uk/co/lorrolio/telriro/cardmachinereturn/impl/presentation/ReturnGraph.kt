package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel
import uk.co.lorrolio.telriro.core.common.NetworkConnected

/**
 * The return journey's destinations that build today: "returnLoading", its start, the spinner
 * shown while the card machines to return load (its view model belongs to [viewModelStoreOwner],
 * the fragment's owner, not the back stack entry); its outcome and its back click go to
 * [onAction]. The screen reads the fragment's network state (connected until it first emits).
 */
internal fun NavGraphBuilder.returnGraph(onAction: (Any?) -> Unit, viewModelStoreOwner: ViewModelStoreOwner?) {
    composable("returnLoading") {
        val fragment = LocalView.current.findFragment<ReturnFragment>()
        val network = fragment.networkCapabilitiesLiveData.observeAsState(NetworkConnected).value
        ReturnLoadingScreen(
            viewModel = viewModel<ReturnLoadingViewModel>(viewModelStoreOwner = checkNotNull(viewModelStoreOwner)),
            commonBase = network,
            onNavigation = onAction,
        )
    }
}
