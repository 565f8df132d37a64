package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.navigation4.GoToError
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.spending.impl.data.repository.SendMoneyRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.domain.entity.SendMoneyStatusEntity
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus

class SendMoneyViewModel : ViewModel() {
  fun onTryAgainClicked(amount: BigDecimal, reference: String) {
    viewModelScope.launch {
      // Same transfer call as the confirm path, but failure passes false to finishLoading.
      when (val result = (analytics.delegate as SendMoneyRepositoryImpl).initiateTransfer(amount, reference)) {
        is SuccessResult<*> -> onPaymentRequestSuccess(result.data as SendMoneyStatusEntity)
        is ErrorResult -> finishLoading(false)
      }
    }
  }
  fun refreshCustomerBalance() {
    viewModelScope.launch {
      // A successful balance fetch changes nothing here; only failure updates the state.
      when (transactionUseCase.repository.fetchBalance("", "")) {
        is SuccessResult<*> -> Unit
        is ErrorResult -> {
            // Loading is cleared before the failure status is emitted.
            mutableState.value = state.value?.copy(isLoading = false)
            statusEvent.value = GoToError(SendMoneyStatus.Failure)
          }
      }
    }
  }
}
