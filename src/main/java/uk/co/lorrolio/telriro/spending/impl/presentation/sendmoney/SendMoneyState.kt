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
}
