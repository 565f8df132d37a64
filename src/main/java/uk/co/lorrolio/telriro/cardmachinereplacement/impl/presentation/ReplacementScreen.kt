package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingScreen
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * The replacement fragment's "loading" destination, the start of the flow (as
 * ReplacementRouteContent kind 2 shows it): the loading step checks that a carrier can collect the
 * machine and sends the flow on ([onExit] is the fragment's handler of the flow's events); [viewModel],
 * the flow's view model, is made by the caller, so it starts fetching the card machines here.
 * The network state feeds the scaffold's offline banner.
 */
@Composable
internal fun ReplacementScreen(viewModel: ReplacementViewModel, onExit: (Any?) -> Unit) {
    val context = LocalContext.current.applicationContext
    val network = remember(context) {
        NetworkStateLiveData(context as Application, checkNotNull(context.getSystemService(ConnectivityManager::class.java)))
    }
    val commonBase: CommonBase = network.observeAsState(NetworkConnected).value ?: NetworkConnected
    ReplacementLoadingScreen(scaffoldController = commonBase, onNavigation = onExit)
}
