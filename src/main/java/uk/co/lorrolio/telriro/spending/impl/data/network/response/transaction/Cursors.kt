/*
 * Paging markers for a list of transactions; each field is nullable and defaults to null when
 * absent.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction

import com.google.gson.annotations.SerializedName

data class Cursors(

    @SerializedName("before")
    val before: String? = null,

    @SerializedName("after")
    val after: String? = null,

    @SerializedName("page_size")
    val pageSize: Int? = null
)
