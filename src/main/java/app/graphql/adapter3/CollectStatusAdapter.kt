/*
 * Reads the status field of a payment links collect result into OnPaymentLinksCollectResult; this
 * object has no writer.
 */
package app.graphql.adapter3

import app.funding.OnPaymentLinksCollectResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.CollectStatus

internal object CollectStatusAdapter {
    private val RESPONSE_NAMES = listOf("status")

    fun readStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPaymentLinksCollectResult {
        var status: CollectStatus? = null
        while (true) {
            // Any name other than status ends the loop. A repeated status keeps its last value,
            // and a missing one makes status!! below throw NullPointerException.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break
            }
            // Unrecognised raw values map to UNKNOWN__
            status = reader.nextString()!!.let { raw -> CollectStatus.values().find { it.rawValue == raw } ?: CollectStatus.UNKNOWN__ }
        }
        return OnPaymentLinksCollectResult(
            status!!,
        )
    }
}
