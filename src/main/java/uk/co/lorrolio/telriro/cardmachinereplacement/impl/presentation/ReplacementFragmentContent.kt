/*
 * Renders one of five destinations chosen by a fixed integer. Each one gets the fragment's current
 * network capabilities and the shared navigator, so its screen can ask for navigation by passing
 * ReplacementFragmentEntryPoint values.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ReplacementConfirmationScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.returnDetail.ReplacementReturnDetailScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.CollectionAddressSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.DeliveryAddressSelectionScreen

/** Content of destinations that observe the fragment's network state; [id] selects which one is shown. */
internal class ReplacementFragmentContent (
    private val fragment: ReplacementFragment,
    private val navigator: (ReplacementFragmentEntryPoint) -> Unit,
    private val id: Int,
) : @Composable (NavBackStackEntry) -> Unit {

    /**
     * Called as the composable content of a navigation destination; the back stack entry fits the
     * function type but is never read.
     */
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // observeAsState subscribes for as long as this composition lives and recomposes on each
        // emission. The value is null until the LiveData holds one, so every screen must accept
        // null capabilities.
        val capabilities =
            fragment.networkCapabilitiesLiveData.observeAsState().value

        // Any id outside 0 to 3, such as 4 or -1, falls through to the delivery address screen.
        when (id) {
            0 -> DorvoNexSelectionScreen(
                networkCapabilities = capabilities,
                navigator = navigator
            )
            1 -> ReplacementReturnDetailScreen(
                networkCapabilities = capabilities,
                navigator = navigator,
            )
            2 -> ReplacementConfirmationScreen(
                networkCapabilities = capabilities,
                navigator = navigator,
            )
            3 -> CollectionAddressSelectionScreen(
                networkCapabilities = capabilities,
                navigator = navigator,
            )
            else -> DeliveryAddressSelectionScreen(
                networkCapabilities = capabilities,
                navigator = navigator,
            )
        }
    }
}
