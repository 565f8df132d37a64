/*
 * Gson-mapped body for starting a transfer: reference, amount and request ID, each nullable with a
 * null default.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transfer

import com.google.gson.annotations.SerializedName as b_2

data class StartTransferRequest(
    @b_2("reference") val reference: String? = null,
    @b_2("amount") val amount: Double? = null,
    @b_2("requestID") val requestID: String? = null
)
