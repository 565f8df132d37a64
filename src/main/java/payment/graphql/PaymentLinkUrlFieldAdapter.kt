/*
 * Provides the url fragment reader that PaymentLinkUrlAdapter calls after rewinding. The abstract
 * class holds nothing beyond its companion.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import graphql.payment.OnPaymentLinkSummary

internal abstract class PaymentLinkUrlFieldAdapter : Adapter<OnPaymentLinkSummary> {
    companion object {
        val urlFields = listOf("url")

        /**
         * Reads until selectName stops returning 0. An absent url is not an error and gives a
         * fragment whose url is null.
         */
        fun readUrl(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPaymentLinkSummary {
            @Suppress("NAME_SHADOWING") var url: String? = null
            while (true) {
                when (reader.selectName(urlFields)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnPaymentLinkSummary(
                url = url
            )
        }
    }
}
