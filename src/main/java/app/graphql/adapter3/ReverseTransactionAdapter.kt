/*
 * Converts the top-level data object holding reverseTransaction. The field is passed to
 * ReverseTransactionResultAdapter through obj(true), so that adapter can rewind after reading
 * __typename.
 */
package app.graphql.adapter3

import app.funding.ReverseTransaction
import app.funding.ReverseTransactionData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object ReverseTransactionAdapter : Adapter<ReverseTransactionData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReverseTransactionData {
        var reverseTransaction: ReverseTransaction? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object; ReverseTransactionResultAdapter rewinds it
                // once per matching fragment.
                0 -> reverseTransaction = ReverseTransactionResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If reverseTransaction never appeared, the !! throws a NullPointerException instead of
        // building the data.
        return ReverseTransactionData(
            reverseTransaction = reverseTransaction!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReverseTransactionData) {
        writer.name("reverseTransaction")
        ReverseTransactionResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.reverseTransaction)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "reverseTransaction",
    )
}
