/*
 * Maps a RemotePayment to and from a JSON object with three required string fields. fromJson fills
 * locals as names arrive and builds the value once the loop ends; toJson writes the same three
 * fields in list order. The caller must open and close the object around either call.
 */
package app.account

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object PaymentLocationAdapter : Adapter<RemotePayment> {
    /**
     * Indices here drive the when branches in fromJson; reordering the list without them would
     * swap fields.
     */
    val fieldNames = listOf(
        "remoteId",
        "url",
        "remotePaymentLocationType"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemotePayment {
        var remoteId: String? = null
        var url: String? = null
        var remotePaymentLocationType: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> remoteId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> remotePaymentLocationType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: if, say, url is absent, url!! throws.
        return RemotePayment(
            remoteId = remoteId!!,
            url = url!!,
            remotePaymentLocationType = remotePaymentLocationType!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemotePayment) {
        writer.name("remoteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.remoteId)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("remotePaymentLocationType")
        StringAdapter.toJson(writer, customScalarAdapters, value.remotePaymentLocationType)
    }
}
