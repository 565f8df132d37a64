/*
 * Draws the review screen from the current ReviewState and routes the primary and secondary clicks
 * to the view model.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState as d0_2
import app.unit.DensityCompat

class ReviewStepScreenContent(
    private val viewModel: ReviewStepViewModel,
    private val state: d0_2<ReviewState>
) {
    @Suppress("UnusedPrivateMember")
    @Composable
    operator fun invoke(
        scope: p_2,
        density: DensityCompat
    ) {
        // Reading state.value here makes this composable redraw whenever a new ReviewState is set.
        // The density's value is used as the scroll state.
        ReviewContent(
            state = state.value,
            scrollState = density.value,
            primaryClicked = viewModel::onPrimaryClick,
            secondaryClicked = viewModel::onSecondaryClick
        )
    }
}
