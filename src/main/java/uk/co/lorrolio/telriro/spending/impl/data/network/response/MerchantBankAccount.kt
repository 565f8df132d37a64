/*
 * Merchant bank account details; unlike BankAccount, every field here is nullable, so callers must
 * handle any missing value.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response

import com.google.gson.annotations.SerializedName as JsonField

data class MerchantBankAccount(
    @JsonField("account_number")
    val accountNumber: String?,
    @JsonField("iban")
    val iban: String?,
    @JsonField("sort_code")
    val sortCode: String?,
    @JsonField("name")
    val name: String?
)
