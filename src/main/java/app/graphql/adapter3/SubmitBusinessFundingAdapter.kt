/*
 * Converts the top-level data object holding submitBusinessFundingApplication. The field is read
 * and written through BusinessFundingStateAdapter wrapped in obj(true), which gives that adapter
 * the nested object as a buffered reader.
 */
package app.graphql.adapter3

import app.funding.SubmitBusinessFundingApplication
import app.funding.SubmitBusinessFundingApplicationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object SubmitBusinessFundingAdapter : Adapter<SubmitBusinessFundingApplicationData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBusinessFundingApplicationData {
        var submitBusinessFundingApplication: SubmitBusinessFundingApplication? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) makes the nested adapter read inside the field's own object and lets
                // it rewind that object.
                0 -> submitBusinessFundingApplication = BusinessFundingStateAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If submitBusinessFundingApplication is missing, the variable stays null and the !!
        // throws a NullPointerException.
        return SubmitBusinessFundingApplicationData(
            submitBusinessFundingApplication = submitBusinessFundingApplication!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitBusinessFundingApplicationData) {
        writer.name("submitBusinessFundingApplication")
        // The same obj(true) wrapper on write places the nested fields in their own object under
        // this name.
        BusinessFundingStateAdapter.obj(true).toJson(writer, customScalarAdapters, value.submitBusinessFundingApplication)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "submitBusinessFundingApplication",
    )
}
