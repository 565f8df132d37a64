/*
 * Gson-mapped reply to a start-transfer call, with all fields nullable; when a call fails, only
 * message is read, for the error text.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transfer

import com.google.gson.annotations.SerializedName as b_2

data class StartTransferResponse(
    @b_2("amount") val amount: Double? = null,
    @b_2("status") val status: String? = null,
    @b_2("currency") val currency: String? = null,
    @b_2("code") val code: String? = null,
    @b_2("message") val message: String? = null
)
