package uk.co.lorrolio.telriro.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.debugsettings.ThrottledAction

/**
 * A result screen that only tells [message]: the error section with that title and no actions.
 */
@Composable
fun showResultItem(message: String) = showResultSection(title = message)

/**
 * Calls [onVisible] once the list item keyed [uniqueIdentifier] is at least [minimumViewableRatio]
 * visible in [listState]'s viewport (the impression tracking of [trackItemImpression]).
 */
@Composable
fun trackItemVisibility(
    uniqueIdentifier: Any,
    listState: LazyListState,
    minimumViewableRatio: Float,
    onVisible: () -> Unit,
) = trackItemImpression(uniqueIdentifier, listState, minimumViewableRatio, onVisible)

/**
 * [trackItemImpression] with a throttled [action]: runs it once the item keyed [uniqueIdentifier]
 * is at least [minimumViewableRatio] visible in [state]'s viewport.
 */
@Composable
fun trackItemImpression(
    uniqueIdentifier: Any,
    state: LazyListState,
    minimumViewableRatio: Float,
    action: ThrottledAction,
) = trackItemImpression(uniqueIdentifier, state, minimumViewableRatio) { action.invoke() }
