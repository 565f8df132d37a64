/*
 * Reads and writes the top-level object whose one field, businessFundingState, wraps the funding
 * state. The nested object goes to BusinessFundingAdapter through obj(false), which opens and
 * closes the braces that BusinessFundingAdapter leaves to its caller.
 */
package app.graphql.adapter4

import app.graphql.BusinessFundingState
import app.graphql.BusinessFundingStateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BusinessFundingStateAdapter : Adapter<BusinessFundingStateData> {
    val FIELD_NAMES = listOf("businessFundingState")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BusinessFundingStateData {
        var businessFundingState: BusinessFundingState? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Any name other than businessFundingState ends the loop, leaving the variable
                // unchanged.
                0 -> businessFundingState = BusinessFundingAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: without it, the !! throws NullPointerException instead of
        // producing an empty wrapper.
        return BusinessFundingStateData(businessFundingState!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BusinessFundingStateData) {
        writer.name("businessFundingState")
        BusinessFundingAdapter.obj(false).toJson(writer, customScalarAdapters, value.businessFundingState)
    }
}
