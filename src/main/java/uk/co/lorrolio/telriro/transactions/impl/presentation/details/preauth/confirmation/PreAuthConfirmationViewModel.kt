/*
 * Runs the pre-auth confirmation request on the main dispatcher. startPreAuthRequest formats the
 * amount, marks the state as loading, picks one of four interactor commands by preAuthOption, then
 * collects the resulting flow. A failure clears loading and stores a one-time error. Each emitted
 * status clears loading and is pushed to lock, paired with the formatted amount. preAuthOption
 * must be set before the call, because the coroutine reads it both to choose the command and to
 * fill the state.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import java.math.BigDecimal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper

internal class PreAuthConfirmationViewModel(
    internal val amountFormatter: b_2,
    private val interactor: TransactionDetailsEventsWrapper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    internal var pendingRequests = 0
    /**
     * Starts as RELEASE, not loading, with no error and an empty amount, so currentState is
     * non-null from construction.
     */
    private val mutableState = MutableLiveData(
        PreAuthConfirmationState(
            preAuthOption = PreAuthOption.RELEASE,
            isLoading = false,
            error = null,
            amount = ""
        )
    )

    val state: MutableLiveData<PreAuthConfirmationState> = mutableState

    val lock = SingleUpdateLiveData<Pair<PaymentStatusEntity, String>>()

    var preAuthOption: PreAuthOption = PreAuthOption.RELEASE

    /**
     * Throws if the LiveData value were null; every assignment here copies a non-null state, so it
     * stays non-null.
     */
    private val currentState: PreAuthConfirmationState
        get() = requireNotNull(mutableState.value)

    fun startPreAuthRequest(locationId: String, transactionId: String, amount: BigDecimal, currency: CurrencyType) {
        // Computed once, before launch, and reused for the state, the request params and the lock
        // pair, so all three always carry the same text.
        val formattedAmount = amountFormatter.b(amount, currency)
        viewModelScope.launch(dispatcherProvider.main) {
            mutableState.value = currentState.copy(
                preAuthOption = preAuthOption,
                isLoading = true,
                amount = formattedAmount
            )
            val params = StartPreAuthInputParams(
                transactionId = transactionId,
                locationId = locationId,
                amount = formattedAmount
            )
            // Exhaustive over the four options, so adding a PreAuthOption forces a new branch
            // here.
            val result = when (preAuthOption) {
                PreAuthOption.RELEASE -> interactor.releasePreAuthCommand(params)
                PreAuthOption.COLLECT -> interactor.collectPreAuthCommand(params)
                PreAuthOption.RELEASE_PAYMENT_LINK -> interactor.releasePreAuthLinkCommand(params)
                PreAuthOption.COLLECT_PAYMENT_LINK -> interactor.collectPreAuthLinkCommand(params)
            }

            result
                .catch {
                    // catch only intercepts upstream failures; after it, the flow completes
                    // without emitting, so lock is not updated on error.
                    mutableState.value = currentState.copy(
                        isLoading = false,
                        error = OnceValue(it)
                    )
                }
                .collect { status ->
                    mutableState.value = currentState.copy(isLoading = false)
                    lock.update(
                        value = status to formattedAmount,
                        immediately = true
                    )
                }
        }
    }
}
