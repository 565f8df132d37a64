/*
 * Reads the payment summary fragment that VirtualTerminalPaymentAdapter uses after it rewinds the
 * object. The abstract class itself holds only its companion.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import graphql.payment.OnPaymentSummary

internal abstract class VirtualTerminalFieldsAdapter : Adapter<OnPaymentSummary> {
    companion object {
        /**
         * List positions are the indexes selectName returns: 0 for url, 1 for paymentIntentId and
         * 2 for currency.
         */
        val virtualTerminalFields = listOf("url", "paymentIntentId", "currency")

        fun readVirtualTerminalFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPaymentSummary {
            var url: String? = null
            var paymentIntentId: String? = null
            var currency: String? = null
            // Reading runs from wherever the reader now stands until no listed name remains.
            while (true) {
                when (reader.selectName(virtualTerminalFields)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> paymentIntentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // url can be absent or null, but a missing paymentIntentId or currency throws
            // NullPointerException at the !!.
            return OnPaymentSummary(
                url = url, paymentIntentId = paymentIntentId!!, currency = currency!!
            )
        }
    }
}
