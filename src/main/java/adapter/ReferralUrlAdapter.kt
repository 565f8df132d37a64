/*
 * Reads and writes an object with a single required string, customerReferralUrl, wrapped in
 * ReferralUrlData.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.team.graphql.ReferralUrlData

object ReferralUrlAdapter : Adapter<ReferralUrlData> {
    val RESPONSE_NAMES: List<String> = listOf("customerReferralUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralUrlData {
        var customerReferralUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerReferralUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If customerReferralUrl is absent, this !! throws NullPointerException rather than
        // yielding a null URL.
        return ReferralUrlData(
            customerReferralUrl = customerReferralUrl!!
        )
    }

    /**
     * Only the one field is written; the object braces come from whatever obj() wrapper the caller
     * uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralUrlData) {
        writer.name("customerReferralUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerReferralUrl)
    }
}
