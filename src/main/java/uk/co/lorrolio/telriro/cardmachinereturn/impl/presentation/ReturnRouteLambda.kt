/*
 * Chooses one of four return-flow screens by index and passes it the fragment's state LiveData
 * observed as Compose state, plus the action callback; each screen gets null as its first
 * argument.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnDorvoNexReturnDetailScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation.ReturnConfirmationScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnCollectionAddressSelectionScreen

/**
 * Destination content chosen by [index]: 0 return detail, 1 confirmation, 2 return placed,
 * anything else collection address selection.
 */
class ReturnRouteLambda(
    private val fragment: ReturnFragment,
    private val onAction: (ReturnAction) -> Unit,
    private val index: Int,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // index is fixed per instance, so the same branch runs for the whole life of an instance.
        when (index) {
            0 -> {
                // observeAsState keeps this screen subscribed while the branch is in composition,
                // so it recomposes whenever the LiveData delivers a new value.
                val value = fragment.stateLiveData.observeAsState().value
                ReturnDorvoNexReturnDetailScreen(null, value, onAction)
            }
            1 -> {
                val value = fragment.stateLiveData.observeAsState().value
                ReturnConfirmationScreen(null, value, onAction)
            }
            2 -> {
                val value = fragment.stateLiveData.observeAsState().value
                ReturnPlacedScreen(null, value, onAction)
            }
            else -> {
                val value = fragment.stateLiveData.observeAsState().value
                ReturnCollectionAddressSelectionScreen(null, value, onAction)
            }
        }
    }
}
