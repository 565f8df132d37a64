/*
 * Recomputes the send-money state whenever the entered amount changes. It subtracts the amount
 * from the transaction balance, formats the remainder in the state's currency, and flags whether
 * the amount overdraws and whether confirm is allowed.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import java.math.BigDecimal

internal class SendMoneyEnterAmountScreenOnAmountUpdated(
    private val viewModel: SendMoneyViewModel,
) : (BigDecimal) -> Unit {
    override fun invoke(enteredAmount: BigDecimal) {
        val currentBalance = viewModel.transactionRef?.balance?.toBigDecimal()
        val currencyType = viewModel.state.value?.currencyType
        // Without a transaction balance nothing is written, so the state keeps its previous
        // amount.
        currentBalance?.let { availableBalance ->
            val remainingBalance = availableBalance.subtract(enteredAmount)
            val formattedRemainingBalance = viewModel.currencyFormatter.formatAmount(remainingBalance, currencyType)
            val isAmountInvalid = remainingBalance < BigDecimal.ZERO
            // A missing state counts as a valid reference here.
            val isReferenceValid = viewModel.state.value?.isValidReference ?: true
            // For example, balance 50 and amount 60 leave -10, so the amount is invalid and
            // confirm stays off. A zero amount also keeps confirm off.
            val isConfirmEnabled = remainingBalance >= BigDecimal.ZERO &&
                !isAmountInvalid &&
                enteredAmount > BigDecimal.ZERO &&
                isReferenceValid

            // If the state is null, copy is skipped and null is written.
            viewModel.mutableState.value = viewModel.state.value?.copy(
                enteredAmount = enteredAmount,
                formattedBalance = formattedRemainingBalance,
                isAmountInvalid = isAmountInvalid,
                isConfirmEnabled = isConfirmEnabled,
            )
        }
    }
}
