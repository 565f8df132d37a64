/*
 * Pairs paging cursors with date-grouped transactions; the group list and each group inside it may
 * be null.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction

import com.google.gson.annotations.SerializedName

data class Transactions(

    @SerializedName("cursors")
    val cursors: Cursors,

    @SerializedName("date_groups")
    val dateGroups: List<DateGroupsItem?>? = emptyList()
)
