/*
 * Loads the payment config for the view model's location on the main dispatcher. On success it
 * writes the currency, min and max amount texts and the max amount into state, with loading
 * cleared. Any error, whether returned or thrown while applying the config, goes to handleError.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.lifecycle.viewModelScope
import app.constants.ErrorResult
import app.constants.SuccessResult
import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CreateVirtualTerminalViewModel.launchPaymentConfigLoad() {
    viewModelScope.launch(Dispatchers.Main) {
        val result = interactor.invoke(locationId)

        // An error thrown while applying the config is treated as a failed load
        val checkedResult = try {
            when (result) {
                is SuccessResult -> {
                    val config = result.data

                    val currency = config.currencyType

                    // The minimum is fixed at 0.01 in the config currency, passed with it through
                    // b_2.b; only the maximum comes from the config.
                    val minAmountText = b_2.b(
                        BigDecimal("0.01"),
                        currency
                    )

                    val maxAmount = config.maxPaymentAmount
                    val maxAmountText = b_2.b(
                        maxAmount,
                        currency
                    )

                    // Copying the current state keeps every other field as it is.
                    mutableState.value = getCurrentState().copy(
                        isLoading = false,
                        currency = currency,
                        minAmountText = minAmountText,
                        maxAmountText = maxAmountText,
                        maxAmount = maxAmount
                    )
                }

                is ErrorResult -> Unit
            }
            result
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }

        // A throw from handleError is caught here so it does not escape the coroutine.
        try {
            when (checkedResult) {
                is SuccessResult -> Unit
                is ErrorResult -> handleError(checkedResult.error)
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }
}
