package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexSelectionScreen
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * The replacement fragment's "loading" destination: a loading indicator while [viewModel] fetches
 * the card machine and its replacement details, then the card machine step (the machines to pick
 * from, with the network state for the offline banner); leaving the screen (NavigateBack) calls
 * [onExit].
 */
@Composable
internal fun ReplacementScreen(viewModel: ReplacementViewModel, onExit: (Boolean) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(viewModel, lifecycleOwner) {
        val observer = Observer<ReplacementEvent> { event -> if (event == NavigateBack) onExit(true) }
        viewModel.eventLiveData.observe(lifecycleOwner, observer)
        onDispose { viewModel.eventLiveData.removeObserver(observer) }
    }
    val state = viewModel.stateLiveData.observeAsState(viewModel.state).value
    if (!state.isLoading) {
        val context = LocalContext.current.applicationContext
        val network = remember(context) {
            NetworkStateLiveData(context as Application, checkNotNull(context.getSystemService(ConnectivityManager::class.java)))
        }
        val commonBase: CommonBase = network.observeAsState(NetworkConnected).value ?: NetworkConnected
        // NavigateBack is handled by the observer above; the later steps are not joined here yet.
        DorvoNexSelectionScreen(viewModel = viewModel, commonBase = commonBase, onNavigation = {})
        return
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        DojoComponents.LoadingIndicator()
    }
}
