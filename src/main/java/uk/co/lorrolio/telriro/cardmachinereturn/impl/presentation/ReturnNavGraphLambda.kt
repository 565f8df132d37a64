/*
 * Picks one return-flow screen composable per index and feeds it the fragment's state LiveData,
 * observed as Compose state so the screen recomposes on each update, plus the shared action
 * callback. The caller builds one instance per destination and invokes it with two untyped
 * arguments whose meaning depends on the index, so passing the wrong kind of argument fails only
 * at the casts, at run time.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnCollectionCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnCollectionContactSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnDropOffCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnDropOffContactSelectionScreen

/**
 * Destination content chosen by [index]: 0 to 3 receive an animated scope and a back stack entry,
 * 4 and above receive a carrier id and a return mode.
 */
class ReturnNavGraphLambda(
    private val fragment: ReturnFragment,
    private val onAction: (ReturnAction) -> Unit,
    private val index: Int,
) {
    /**
     * Short form with index fixed at 3, which always shows the ElneMexScreen branch.
     */
    constructor(onAction: (ReturnAction) -> Unit, fragment: ReturnFragment) : this(fragment, onAction, 3)

    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> {
                // Index 0 ignores both arguments.
                ReturnLoadingScreen(
                    null,
                    fragment.stateLiveData.observeAsState().value,
                    onAction
                )
            }
            1 -> {
                // Casting second throws ClassCastException if it is not a NavBackStackEntry; a
                // missing contactId argument becomes an empty string.
                val contactId = (second as NavBackStackEntry).arguments?.getString("contactId")
                ReturnCollectionContactSelectionScreen(
                    null,
                    contactId ?: "",
                    fragment.stateLiveData.observeAsState().value,
                    onAction
                )
            }
            2 -> {
                // Same lookup as index 1, feeding the drop-off contact screen instead.
                val contactId = (second as NavBackStackEntry).arguments?.getString("contactId")
                ReturnDropOffContactSelectionScreen(
                    null,
                    contactId ?: "",
                    fragment.stateLiveData.observeAsState().value,
                    onAction
                )
            }
            3 -> {
                // The argument order differs here: ElneMexScreen takes an adapter over onAction
                // rather than the lambda, and takes the state last.
                val locationId = (second as NavBackStackEntry).arguments?.getString("locationId") ?: ""
                // Recreated only when the action callback changes
                val adapter = remember(onAction) { ReturnActionAdapter(onAction) }
                ElneMexScreen(
                    null,
                    locationId,
                    adapter,
                    fragment.stateLiveData.observeAsState().value
                )
            }
            4 -> {
                // first as String throws if first is null, while a null return mode is passed
                // through unchanged.
                ReturnCollectionCarrierSelectionScreen(
                    null,
                    first as String,
                    second as ReturnMode?,
                    fragment.stateLiveData.observeAsState().value,
                    onAction
                )
            }
            else -> {
                // Reached for 5 and any other index not matched above, including negative ones.
                ReturnDropOffCarrierSelectionScreen(
                    null,
                    first as String,
                    second as ReturnMode?,
                    fragment.stateLiveData.observeAsState().value,
                    onAction
                )
            }
        }
    }
}
