/*
 * Handles a pay press: it clears focus, checks state for an entered, valid amount, sets loading
 * and creates a virtual-terminal payment in a coroutine. Success clears loading, posts
 * NavigateToVTPayment with the new payment id and tracks an analytics event. Returned or thrown
 * errors go to handleError.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.compose.ui.focus.FocusManager as g
import androidx.lifecycle.viewModelScope
import app.analytics.events.ProceedToPaymentVirtualTerminal
import app.constants.ErrorResult
import app.constants.SuccessResult
import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PayButtonAction(
    private val focusManager: g,
    private val viewModel: CreateVirtualTerminalViewModel,
    private val buttonText: String
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // With no state, a validation error or no amount it returns before loading is set, so the
        // screen stays unchanged.
        val state = viewModel.state.value ?: return
        if (state.validationError != null) return
        val amount = state.inputAmount ?: return
        viewModel.mutableState.value = viewModel.getCurrentState().copy(isLoading = true)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            try {
                val hasCheckedPreAuth = viewModel.state.value?.hasCheckedPreAuth ?: false
                val currentState = viewModel.state.value
                val selectedOption = currentState?.selectedCollectionOption
                // BILLING_AND_SHIPPING sets both flags, BILLING sets only billing, and a null
                // option sets neither.
                val collectBillingAndShipping =
                    selectedOption == VirtualTerminalCollectionOption.BILLING_AND_SHIPPING
                val collectBillingOnly = collectBillingAndShipping ||
                        selectedOption == VirtualTerminalCollectionOption.BILLING
                // For 12.34 the total is 1234; toInt drops any digits past the second decimal, so
                // 12.345 also gives 1234.
                val result = viewModel.createVirtualTerminalPaymentUseCase.repository.createVirtualTerminalPayment(
                    locationId = viewModel.locationId,
                    // amount in minor units
                    totalAmount = amount.multiply(BigDecimal("100")).toInt(),
                    orderReference = currentState?.orderReference,
                    description = currentState?.description,
                    collectShippingAddressDetails = collectBillingAndShipping,
                    collectBillingAddressDetails = collectBillingOnly,
                    hasCheckedPreAuth = hasCheckedPreAuth
                )
                when (result) {
                    is SuccessResult -> {
                        val data = result.data
                        // Loading is cleared only on this path; the error paths leave isLoading to
                        // handleError.
                        viewModel.mutableState.value = viewModel.getCurrentState().copy(isLoading = false)
                        viewModel.eventLog.postValue(NavigateToVTPayment(data.id))
                        // The analytics total passes the amount read at press time and the
                        // currency returned with the payment through b_2.b, while the other event
                        // fields read state after the call.
                        val totalAmount = b_2.b(amount, data.currency)
                        viewModel.analyticsTracker.track(
                            ProceedToPaymentVirtualTerminal(
                                buttonText = buttonText,
                                locationId = viewModel.locationId,
                                paymentIntentId = data.id,
                                totalAmount = totalAmount,
                                orderReference = viewModel.getCurrentState().orderReference,
                                description = viewModel.getCurrentState().description,
                                isPreAuthCapable = viewModel.getCurrentState().hasCheckedPreAuth.toString(),
                                collectionOption = viewModel.getCurrentState().selectedCollectionOption.name
                            )
                        )
                    }

                    is ErrorResult -> viewModel.handleError(result.error)
                }
            } catch (e: Exception) {
                // Only Exception is caught, so other Throwables thrown here are not sent to
                // handleError.
                viewModel.handleError(e)
            }
        }
    }
}
