/*
 * Steps the amount down by 250, never below the entity's minimum, then revalidates it with a
 * forced reload and launches follow-up work in the view model's scope.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.analytics.events.BusinessFundingClickedAmountMinus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DecreaseAmountReference(private val viewModel: FlexibleOffersViewModel) :
    () -> Unit {

    override fun invoke() {
        // A missing amount counts as 0, so 0 - 250 is clamped up to the minimum.
        val input = viewModel.uiStateFlow.value.inputAmount?.toDouble() ?: 0.0
        val minimumAmount = viewModel.uiStateFlow.value.entity.minimumAmount()
        val maximumAmount = viewModel.uiStateFlow.value.entity.maximumAmount()

        viewModel.analyticsTracker.track(BusinessFundingClickedAmountMinus(viewModel.trackingCategory))

        (input - 250).coerceAtLeast(minimumAmount).let {
            // For example, 1000 with minimum 900 gives 750, which is clamped to 900; only the
            // minimum is applied on this path.
            viewModel.updateAmountValidity(
                input = it,
                minimumAmount = minimumAmount,
                maximumAmount = maximumAmount,
                forceNewReload = true
            )
            viewModel.viewModelScope.launch {
                onDecreaseAmountClickWork(viewModel, it)
            }
        }
    }
}
