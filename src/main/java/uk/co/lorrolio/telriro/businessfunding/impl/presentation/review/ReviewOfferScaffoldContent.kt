/*
 * Renders the review content from the current state and wires its edit and accept actions to the
 * click handlers.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

@Composable
internal fun onReviewOfferScaffoldContent(
    viewModel: ReviewOfferViewModel,
    offerState: State<ReviewOfferState>,
) {
    ReviewOfferContent(
        state = offerState.value,
        onEdit = remember(viewModel) { onEditClickAction(viewModel) },
        onAccept = remember(viewModel) { onAcceptClickAction(viewModel) },
    )
}
