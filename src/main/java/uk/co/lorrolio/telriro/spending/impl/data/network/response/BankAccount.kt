/*
 * Bank account details read from the spending state response; each field is a non-null string
 * mapped from a snake_case JSON key.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response

import com.google.gson.annotations.SerializedName as JsonField

data class BankAccount(
    @JsonField("account_number")
    val accountNumber: String,
    @JsonField("iban")
    val iban: String,
    @JsonField("sort_code")
    val sortCode: String,
    @JsonField("bic")
    val bic: String
)
