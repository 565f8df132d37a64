package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation4.NavigationEvent
import app.spending.entity.SpendingBalanceEntity
import com.google.mlkit.common.sdkinternal.b_2
import settings.SettingsStore
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryWrapper
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation4.GoToError
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.spending.impl.data.repository.SendMoneyRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.domain.entity.SendMoneyStatusEntity
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus

/**
 * Sending money out of the spending card account by bank transfer: the account's bank details and
 * balance, the amount and reference entered, the transfer and its outcome.
 */
class SendMoneyViewModel(
    internal val sendMoneyUseCase: SpendingRepositoryWrapper,
    internal val customerBalanceUseCase: SpendingRepositoryWrapper,
    internal val analytics: SettingsStore,
    internal val transactionUseCase: SpendingRepositoryBinder,
    internal val sessionStore: Any?,
    internal val currencyFormatter: b_2,
) : ViewModel() {

  /** The screen state; every update copies the current one, so it is never null once set. */
  @JvmField
  val mutableState = MutableLiveData<SendMoneyState?>(SendMoneyState())
  @JvmField
  val state: LiveData<SendMoneyState?> = mutableState

  /** Where the screens go next: back, the status screen, the support link. */
  @JvmField
  val statusEvent = SingleUpdateLiveData<NavigationEvent>()

  /** The last balance read, which the entered amount is checked against. */
  internal var transactionRef: SpendingBalanceEntity? = null

  /** The account and balance collectors of the last start; a new start cancels them (SendMoneySendCallback). */
  internal var accountJob: Job? = null
  internal var balanceJob: Job? = null

  /** A transfer the backend accepted: the success screen. */
  fun onPaymentRequestSuccess(status: SendMoneyStatusEntity) {
    mutableState.value = state.value?.copy(isLoading = false)
    statusEvent.value = GoToError(SendMoneyStatus.Success)
  }

  /**
   * A transfer that failed: loading ends; [showFailure] opens the failure screen (false when the
   * retry came from that screen already).
   */
  fun finishLoading(showFailure: Boolean) {
    mutableState.value = state.value?.copy(isLoading = false)
    if (showFailure) {
      statusEvent.value = GoToError(SendMoneyStatus.Failure)
    }
  }

  /** Try the last transfer again, with the amount and reference entered. */
  fun onTryAgainClicked() =
    onTryAgainClicked(state.value?.enteredAmount ?: BigDecimal.ZERO, state.value?.reference.orEmpty())

  /** Clears what was entered, keeping the account's details and balance. */
  fun reset() {
    mutableState.value = state.value?.copy(
      enteredAmount = BigDecimal.ZERO,
      reference = "",
      isValidReference = true,
      isAmountInvalid = false,
      isConfirmEnabled = false,
      formattedEnteredAmount = null,
    )
  }

  companion object {
    /** A transfer reference holds letters, digits and spaces only. */
    val ALPHANUMERIC_REGEX = Regex("[A-Za-z0-9 ]+")
  }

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
