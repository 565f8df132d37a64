/*
 * Renders one of seven destinations chosen by a fixed integer, using two untyped arguments whose
 * meaning depends on the id. Ids 0 and 1 take a carrier id and return mode straight from the
 * arguments. Ids 3 and up read a string argument from the back stack entry, and id 2 reads
 * neither. Every branch gets the fragment's network capabilities. All but the id 3 branch get the
 * navigator, and that branch gets a remembered callback built from it instead.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.CollectionContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.DeliveryContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ReplacementCollectionCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ReplacementDropOffCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ReplacementDropOffContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexScreen

/**
 * Content of the replacement carrier, contact, loading and cannot-find-contact destinations;
 * [id] selects which one is shown. Carrier content takes a carrier id and a [ReturnMode],
 * the other content takes the animated scope and the back stack entry.
 */
internal class ReplacementRouteContent(
    private val fragment: ReplacementFragment,
    private val navigator: (ReplacementFragmentEntryPoint) -> Unit,
    private val id: Int,
) : @Composable (Any?, Any?) -> Unit {

    /**
     * Secondary constructor that takes its parameters in reverse order and always builds id 3, the
     * ElneMexScreen destination.
     */
    constructor(
        navigator: (ReplacementFragmentEntryPoint) -> Unit,
        fragment: ReplacementFragment,
    ) : this(fragment, navigator, 3)

    @Composable
    override fun invoke(first: Any?, second: Any?) {
        // Observed before branching, so every destination shares one subscription; the value is
        // null until the LiveData has one.
        val capabilities =
            fragment.networkCapabilitiesLiveData.observeAsState().value
        when (id) {
            // Both casts throw if the arguments are null or of other types, so carrier
            // destinations must be invoked with a String first and a ReturnMode second.
            0 -> ReplacementCollectionCarrierSelectionScreen(
                carrierId = first as String,
                returnMode = second as ReturnMode,
                networkCapabilities = capabilities,
                navigator = navigator,
            )

            1 -> ReplacementDropOffCarrierSelectionScreen(
                carrierId = first as String,
                returnMode = second as ReturnMode,
                networkCapabilities = capabilities,
                navigator = navigator,
            )

            // Ignores both arguments.
            2 -> ReplacementLoadingScreen(
                networkCapabilities = capabilities,
                navigator = navigator,
            )

            // A missing locationId, or a missing argument bundle, becomes an empty string rather
            // than null. remember(navigator) keeps one NavigationCallback instance across
            // recompositions until the navigator changes.
            3 -> ElneMexScreen(
                addressId = (second as NavBackStackEntry).arguments?.getString("locationId")
                    .orEmpty(),
                onBackPressed = remember(navigator) { NavigationCallback(navigator, 2) },
                networkCapabilities = capabilities,
            )

            // Ids 4 and 5 and the default branch read contactId in the same way; any id not in 0
            // to 5 lands on the drop-off contact screen.
            4 -> DeliveryContactSelectionScreen(
                contactId = (second as NavBackStackEntry).arguments?.getString("contactId")
                    .orEmpty(),
                networkCapabilities = capabilities,
                navigator = navigator,
            )

            5 -> CollectionContactSelectionScreen(
                contactId = (second as NavBackStackEntry).arguments?.getString("contactId")
                    .orEmpty(),
                networkCapabilities = capabilities,
                navigator = navigator,
            )

            else -> ReplacementDropOffContactSelectionScreen(
                contactId = (second as NavBackStackEntry).arguments?.getString("contactId")
                    .orEmpty(),
                networkCapabilities = capabilities,
                navigator = navigator,
            )
        }
    }
}
