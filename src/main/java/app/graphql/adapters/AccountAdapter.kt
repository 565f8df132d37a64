/*
 * Reads and writes a JSON object with one optional string field, accountId, as a RemotePayment. A
 * missing key leaves accountId null, and toJson always writes the key, with JSON null when there
 * is no value.
 */
package app.graphql.adapters

import app.features.RemotePayment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AccountAdapter : Adapter<RemotePayment> {
    private val RESPONSE_NAMES = listOf("accountId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemotePayment {
        var accountId: String? = null
        loop@ while (true) {
            // selectName gives the index of the matched name in RESPONSE_NAMES. Any other result
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RemotePayment(accountId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemotePayment) {
        writer.name("accountId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    }
}
