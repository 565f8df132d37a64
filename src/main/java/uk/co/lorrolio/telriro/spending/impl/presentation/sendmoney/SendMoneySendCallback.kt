/*
 * Reacts to two-argument events on behalf of SendMoneyViewModel, writing each change into its
 * state by copying the current value. On a start event it shows loading, replaces the account and
 * balance collectors, storing their jobs on the view model, and fetches the support link. On
 * confirmation it records the reference and formatted amount, starts the transfer, and hands the
 * result to the view model's success or failure path.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlin.Function2 as ComposeFunction2
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.spending.impl.data.repository.SendMoneyRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.domain.entity.SendMoneyStatusEntity

// kind 0 observes the lifecycle; any other kind confirms a payment of the given amount and reference
class SendMoneySendCallback(val viewModel: SendMoneyViewModel, val kind: Int) : ComposeFunction2<Any, Any, Any> {
  override fun invoke(p1: Any, p2: Any): Any {
    when (kind) {
        0 -> {
            // Any lifecycle event other than ON_START, and p1 itself, is ignored.
            if (p2 as Lifecycle.Event == Lifecycle.Event.ON_START) {
                    viewModel.mutableState.value = viewModel.state.value?.copy(isLoading = true)
                    // Cancelling the previous jobs first keeps a single collector of each stream
                    // alive across repeated starts.
                    viewModel.accountJob?.cancel()
                    viewModel.balanceJob?.cancel()
                    viewModel.accountJob = viewModel.viewModelScope.launch {
                        val repository = viewModel.sendMoneyUseCase.repositoryState
                        repository.accountState.collect(AccountInformationCollector(viewModel, repository.accountMapper))
                    }
                    viewModel.balanceJob = viewModel.viewModelScope.launch {
                        viewModel.customerBalanceUseCase.repositoryState.amountState.collect(
                            SendMoneyBalanceCollector(viewModel))
                    }
                    viewModel.viewModelScope.launch {
                        val supportLink = viewModel.sessionStore.B(Link.ContactUs) as String
                        viewModel.mutableState.value = viewModel.state.value?.copy(supportLink = supportLink)
                    }
                }
            }
        else -> {
            val amount = p1 as BigDecimal
            val reference = p2 as String
            // Loading stays on until the transfer result arrives; onPaymentRequestSuccess and
            // finishLoading both clear it.
            viewModel.mutableState.value = viewModel.state.value?.copy(isLoading = true, reference = reference)
            val formattedAmount = com.google.mlkit.common.sdkinternal.b_2.b(amount, viewModel.state.value?.currencyType)
            viewModel.mutableState.value = viewModel.state.value?.copy(formattedEnteredAmount = formattedAmount)
            viewModel.viewModelScope.launch {
                // An error passes true to finishLoading so the failure screen opens; retries from
                // that screen pass false.
                when (val result = (viewModel.analytics.delegate as SendMoneyRepositoryImpl).initiateTransfer(amount, reference)) {
                    is SuccessResult -> viewModel.onPaymentRequestSuccess(result.data as SendMoneyStatusEntity)
                    is ErrorResult -> viewModel.finishLoading(true)
                }
            }
        }
    }
    return Unit
  }
}
