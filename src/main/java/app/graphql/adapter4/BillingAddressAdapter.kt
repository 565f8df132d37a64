/*
 * Converts between a JSON object holding one optional formattedAddress string and a
 * BillingAddress2. TransactionDetailsAdapter2 uses it wrapped in obj(false).nullable(). fromJson
 * matches fields by name through RESPONSE_NAMES, and toJson writes the same name back.
 */
package app.graphql.adapter4

import app.graphql.BillingAddress2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

object BillingAddressAdapter : Adapter<BillingAddress2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BillingAddress2 {
        var formattedAddress: String? = null
        while (true) {
            // selectName returns the field's index in RESPONSE_NAMES, and any other result ends
            // the loop, so a missing field leaves formattedAddress null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BillingAddress2(formattedAddress = formattedAddress)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BillingAddress2
    ) {
        writer.name("formattedAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
    }

    val RESPONSE_NAMES = listOf("formattedAddress")
}
