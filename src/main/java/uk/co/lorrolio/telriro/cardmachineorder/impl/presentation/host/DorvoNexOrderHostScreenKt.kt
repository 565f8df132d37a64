/*
 * Renders the host screen from the view model's state and the network state. It shows nothing
 * until state exists and takes the pending error out of the state so it reaches the UI once. It
 * passes the top bar with a back button, the screen state, the network state and that error into
 * the call below.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
internal fun DorvoNexOrderHostScreen(
    viewModel: DorvoNexOrderViewModel,
    networkState: NetworkStateLiveData
) {
    // While the state has no value yet, the composable returns early and emits nothing; it renders
    // on a later recomposition once a value arrives.
    val state = viewModel.stateFlow.observeAsState().value ?: return
    val networkConnectionState = networkState.observeAsState().value

    // The error is consumed here so that it is shown only once
    val error = state.errorEvent?.let { errorEvent ->
        val content = errorEvent.content
        // Clearing the event's content mutates the shared state object, so a first composition
        // gets the error and any later recomposition reads null and passes no error.
        errorEvent.content = null
        // The content must be a Throwable or null; any other type makes this cast throw.
        content as Throwable?
    }

    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = g5_2.h(R.string.card_machines_order_page_title),
            navigationIcon =
                AppBarIcon(
                    R.drawable.back,
                    false,
                    onClick = remember(viewModel) { viewModel::onBackClicked },
                    testTag = "appbar_back_button",
                    contentDescription = ""
                ),
        ),
        appState = state.screenState,
        commonBase = networkConnectionState,
        error = error
    ) { }
}
