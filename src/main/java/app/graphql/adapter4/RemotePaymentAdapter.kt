/*
 * Reads and writes RemotePayment2 as a flat object of three required strings. A JSON null fails
 * while the value is read. A missing key fails later, when the result is built.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.RemotePayment2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object RemotePaymentAdapter : Adapter<RemotePayment2> {

    /**
     * Index 0, 1 or 2 from selectName picks which of the three variables receives the string.
     */
    val RESPONSE_NAMES = listOf("remoteId", "url", "remotePaymentLocationType")

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemotePayment2 {
        var remoteId: String? = null
        var url: String? = null
        var remotePaymentLocationType: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter does not accept JSON null, so a null remoteId fails here, at read
                // time.
                0 -> remoteId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> remotePaymentLocationType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field uses !!, so an object without, for example, "url" throws
        // NullPointerException here and no partial RemotePayment2 is returned.
        return RemotePayment2(
            remoteId = remoteId!!,
            url = url!!,
            remotePaymentLocationType = remotePaymentLocationType!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemotePayment2) {
        // All three values are non-null, so each is written as a plain JSON string.
        writer.name("remoteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.remoteId)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("remotePaymentLocationType")
        StringAdapter.toJson(writer, customScalarAdapters, value.remotePaymentLocationType)
    }
}
