/*
 * One date's group of transactions with its balance and count; both the transaction list and its
 * entries may be null.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction

import com.google.gson.annotations.SerializedName

data class DateGroupsItem(

    @SerializedName("date")
    val date: String,

    @SerializedName("balance")
    val balance: Double,

    @SerializedName("count")
    val count: Int,

    @SerializedName("transactions")
    val transactions: List<TransactionsItem?>? = emptyList()
)
