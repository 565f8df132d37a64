/*
 * Builds the review screen's state in a coroutine launched on the view model scope. It first
 * stores two values from priceFormatter.f for the customer's market. It then reads the flow's
 * saved answers, and only if they load does it go on to fill in the links and the location. Each
 * step writes a fresh copy of the current uiState, so fields set by earlier steps carry over.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.domain.entity.MarketId
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey
import uk.co.lorrolio.telriro.queues.impl.domain.f
import uk.co.lorrolio.telriro.queues.impl.domain.getAnswers
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

class ReviewStepLoader(
    private val viewModel: ReviewStepViewModel
) {
    operator fun invoke() = viewModel.viewModelScope.launch {
        val marketId = MarketId.fromValue(viewModel.customersRepository.getMarketCode())
        val monthlyAmount = viewModel.priceFormatter.f(marketId, 99)
        // Despite its name, this value from the 80 call goes into setupFee, while the 99 result
        // goes into monthlyAmount.
        val url12MonthsFees = viewModel.priceFormatter.f(marketId, 80)

        // Written before getAnswers runs, so both amounts appear even when the answers fail to
        // load.
        viewModel._uiState.value = viewModel.uiState.value.copy(
            monthlyAmount = monthlyAmount,
            setupFee = url12MonthsFees
        )

        viewModel.settings.getAnswers()
            .onSuccessResult { result ->
                // Apply the answers already given in the flow to the review state
                var newUiState = viewModel.uiState.value.copy()
                // Only the DirectDebit key changes state, and its value is cast to
                // DirectDebitAnswer; every other key is skipped.
                result.forEach { (key, value) ->
                    when (key) {
                        RmsFlowKey.DirectDebit -> newUiState = newUiState.copy(
                            directDebit = value as DirectDebitAnswer
                        )
                        else -> {}
                    }
                }
                // A single write after the loop, so all answers are published together rather than
                // one key at a time.
                viewModel._uiState.value = newUiState
            }
            .onSuccessSuspend {
                // The links are fetched in parallel
                val urlGoCardlessPrivacyDeferred = async { viewModel.deviceInfo.B(Link.GoCardlessPrivacyCentre) }
                val walkupEmailDeferred = async { viewModel.deviceInfo.B(Link.DojoBookingsAccountsEmail) }
                val documentsDeferred = async { viewModel.deviceInfo.B(Link.Documents) }

                // Awaiting all three inside one copy writes the links together, once the slowest B
                // call has returned.
                viewModel._uiState.value = viewModel.uiState.value.copy(
                    urlGoCardlessPrivacy = urlGoCardlessPrivacyDeferred.await(),
                    urlFeesSchedule = documentsDeferred.await(),
                    walkUpEmail = walkupEmailDeferred.await()
                )

            }
            .mapSuccessResult {
                // From here on, the chain carries the getRealLocations result instead of the
                // answers.
                viewModel.locationsInteractor.getRealLocations()
            }
            .onSuccess {
                // Only the first location is used; an empty list throws IllegalArgumentException
                // inside the launched coroutine.
                viewModel._uiState.value = viewModel.uiState.value.copy(
                    location = it.firstOrNull() ?: throw IllegalArgumentException("No location found")
                )
            }
    }
}
