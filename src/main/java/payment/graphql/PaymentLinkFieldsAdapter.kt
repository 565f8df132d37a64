/*
 * Holds the reader for the payment link summary fragment, which PaymentLinkAdapter uses once it
 * has rewound the object.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import graphql.payment.CreatePaymentLinkSummary

internal abstract class PaymentLinkFieldsAdapter : Adapter<CreatePaymentLinkSummary> {
    companion object {
        /**
         * The position of each name is the index selectName returns, so reordering this list means
         * renumbering the when branches below.
         */
        val paymentLinkFields = listOf("url", "paymentIntentId", "currency")

        fun readPaymentLinkFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaymentLinkSummary {
            var url: String? = null
            var paymentIntentId: String? = null
            var currency: String? = null
            // Reading continues from the reader's current position until no listed name is left.
            while (true) {
                when (reader.selectName(paymentLinkFields)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> paymentIntentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // url may be missing or null, but a response lacking paymentIntentId or currency
            // throws NullPointerException at its !!.
            return CreatePaymentLinkSummary(
                url = url, paymentIntentId = paymentIntentId!!, currency = currency!!
            )
        }
    }
}
