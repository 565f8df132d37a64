/*
 * Models one transaction inside a date group, with its amount, currency, status strings and a
 * nested CardAcceptor; type, status and polarity stay raw strings rather than enums.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction

import com.google.gson.annotations.SerializedName

/**
 * The JSON key pan_entry_mode maps to paymentMethod as a plain nullable string, not a
 * SpendingPaymentMethodResponse; memo defaults to an empty string, while the other optional fields
 * default to null.
 */
data class TransactionsItem(

    @SerializedName("transaction_id")
    val transactionId: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("response_code")
    val responseCode: String? = null,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("response_text")
    val responseText: String? = null,

    @SerializedName("type")
    val type: String,

    @SerializedName("transaction_date_time")
    val transactionDateTime: String,

    @SerializedName("card_acceptor")
    val cardAcceptor: CardAcceptor,

    @SerializedName("polarity")
    val polarity: String? = null,

    @SerializedName("status")
    val status: String,

    @SerializedName("memo")
    val memo: String? = "",

    @SerializedName("pan_entry_mode")
    val paymentMethod: String? = null
)
