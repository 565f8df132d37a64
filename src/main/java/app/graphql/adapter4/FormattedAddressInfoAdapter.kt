/*
 * Does for BillingAddress2 what FormattedAddressAdapter does for Address2. It reads one optional
 * "formattedAddress" string with NullableStringAdapter, so a null or absent value stays null.
 */
package app.graphql.adapter4

import app.graphql.BillingAddress2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FormattedAddressInfoAdapter : Adapter<BillingAddress2> {
    @JvmField
    val RESPONSE_NAMES = listOf("formattedAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingAddress2 {
        var formattedAddress: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An empty object gives a BillingAddress2 whose formattedAddress is null.
        return BillingAddress2(formattedAddress = formattedAddress)
    }

    /**
     * The key is written even when the value is null, inside an object the caller opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingAddress2) {
        writer.name("formattedAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
    }
}
