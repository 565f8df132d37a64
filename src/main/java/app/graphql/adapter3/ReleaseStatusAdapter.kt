/*
 * Reads the status enum of a payment link reversal. PaymentLinkAdapter calls it after rewinding
 * the buffered object it has just scanned for __typename. A reader that has not been rewound would
 * already be at the end, so the loop would stop at once and the !! would throw.
 */
package app.graphql.adapter3

import app.funding.OnPaymentLinksReversalResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.ReleaseStatus

internal abstract class ReleaseStatusAdapter : Adapter<OnPaymentLinksReversalResult> {
    companion object {
        val selections =
            listOf(
                "status"
            )

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPaymentLinksReversalResult {
            var status: ReleaseStatus? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // A status string that no ReleaseStatus rawValue matches becomes UNKNOWN__
                    // instead of failing.
                    0 -> status = reader.nextString()!!.let { stringValue -> ReleaseStatus.values().firstOrNull { it.rawValue == stringValue } ?: ReleaseStatus.UNKNOWN__ }
                    else -> break@loop
                }
            }
            return OnPaymentLinksReversalResult(
                status!!
            )
        }
    }
}
