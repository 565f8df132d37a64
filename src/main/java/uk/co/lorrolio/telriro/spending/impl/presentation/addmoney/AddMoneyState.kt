/*
 * Holds the loading flag and nullable bank account for the details screen.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import app.payment.model.BankAccountEntity

internal data class AddMoneyState(
    val isLoading: Boolean,
    val bankAccount: BankAccountEntity?,
)
