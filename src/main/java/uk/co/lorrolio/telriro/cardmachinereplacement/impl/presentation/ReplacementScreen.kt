package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.DojoComponents

/**
 * The replacement fragment's "loading" destination: a loading indicator while [viewModel] fetches
 * the card machine and its replacement details; leaving the screen (NavigateBack) calls [onExit].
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
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (state.isLoading) DojoComponents.LoadingIndicator()
    }
}
