/*
 * Top-level transaction response: the account balance plus a nested Transactions object holding
 * paging cursors and date groups.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction

import com.google.gson.annotations.SerializedName

data class SpendingTransactionResponse(

    @SerializedName("account_balance")
    val accountBalance: Double,

    @SerializedName("transactions")
    val transactions: Transactions
)
