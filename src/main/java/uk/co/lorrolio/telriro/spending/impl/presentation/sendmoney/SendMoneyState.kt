package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import app.payment.model.BankAccountEntity
import app.payment.model.MerchantBankAccountEntity
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * The send money screens' state: the account's bank details, the balance and the amount and
 * reference entered, with their checks.
 */
data class SendMoneyState(
    val isLoading: Boolean = false,
    val bankAccount: BankAccountEntity? = null,
    val merchantBankAccount: MerchantBankAccountEntity? = null,
    val balance: String? = null,
    val currencyType: CurrencyType? = null,
    val placeholder: String? = null,
    val reference: String = "",
    val isValidReference: Boolean = true,
    val enteredAmount: BigDecimal = BigDecimal.ZERO,
    val isAmountInvalid: Boolean = false,
    val isConfirmEnabled: Boolean = false,
    val formattedBalance: String? = null,
    val formattedEnteredAmount: String? = null,
    val supportLink: String? = null,
    val existingTransactionAmount: String? = null,
) {
    /** Whether the amount entered is more than the balance ([isAmountInvalid]), as the form tells it. */
    val insufficientFunds: Boolean get() = isAmountInvalid

    companion object {
        /**
         * A copy in which each of the first fourteen fields whose bit is set in [mask] (bit 0 =
         * isLoading, 1 = bankAccount, 2 = merchantBankAccount, 3 = balance, 4 = currencyType, 5 =
         * placeholder, 6 = reference, 7 = isValidReference, 8 = isAmountInvalid, 9 = enteredAmount,
         * 10 = formattedBalance, 11 = isConfirmEnabled, 12 = formattedEnteredAmount, 13 =
         * supportLink) keeps the value of [state], and every other one takes the given value;
         * existingTransactionAmount is kept: the form the Java collector calls.
         */
        @JvmStatic
        fun `copy$default`(
            state: SendMoneyState,
            isLoading: Boolean,
            bankAccount: BankAccountEntity?,
            merchantBankAccount: MerchantBankAccountEntity?,
            balance: String?,
            currencyType: CurrencyType?,
            placeholder: String?,
            reference: String?,
            isValidReference: Boolean,
            isAmountInvalid: Boolean,
            enteredAmount: BigDecimal?,
            formattedBalance: String?,
            isConfirmEnabled: Boolean,
            formattedEnteredAmount: String?,
            supportLink: String?,
            mask: Int,
        ): SendMoneyState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            bankAccount = if (mask and 2 != 0) state.bankAccount else bankAccount,
            merchantBankAccount = if (mask and 4 != 0) state.merchantBankAccount else merchantBankAccount,
            balance = if (mask and 8 != 0) state.balance else balance,
            currencyType = if (mask and 16 != 0) state.currencyType else currencyType,
            placeholder = if (mask and 32 != 0) state.placeholder else placeholder,
            reference = if (mask and 64 != 0) state.reference else reference!!,
            isValidReference = if (mask and 128 != 0) state.isValidReference else isValidReference,
            isAmountInvalid = if (mask and 256 != 0) state.isAmountInvalid else isAmountInvalid,
            enteredAmount = if (mask and 512 != 0) state.enteredAmount else enteredAmount!!,
            formattedBalance = if (mask and 1024 != 0) state.formattedBalance else formattedBalance,
            isConfirmEnabled = if (mask and 2048 != 0) state.isConfirmEnabled else isConfirmEnabled,
            formattedEnteredAmount = if (mask and 4096 != 0) state.formattedEnteredAmount else formattedEnteredAmount,
            supportLink = if (mask and 8192 != 0) state.supportLink else supportLink,
        )
    }
}
