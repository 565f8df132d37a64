/*
 * Converts a JSON object holding an optional expiry date and an optional previous transaction id
 * into a PreAuth2, and back again. fromJson scans the names of an object the caller has already
 * opened. toJson writes both fields in a fixed order, including nulls, and leaves the enclosing
 * braces to the caller.
 */
package app.graphql.adapter4

import app.graphql.PreAuth2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardReferenceAdapter : Adapter<PreAuth2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreAuth2 {
        var expiryDate: String? = null
        var previousTransactionId: String? = null
        while (true) {
            // Each index picks the matching entry of RESPONSE_NAMES, and any other result ends the
            // loop. Neither field is required, so an absent key leaves its value null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> previousTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PreAuth2(
                expiryDate = expiryDate,
                previousTransactionId = previousTransactionId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreAuth2) {
        writer.name("expiryDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("previousTransactionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.previousTransactionId)
    }

    val RESPONSE_NAMES = listOf("expiryDate", "previousTransactionId")
}
