package uk.co.lorrolio.telriro.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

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
