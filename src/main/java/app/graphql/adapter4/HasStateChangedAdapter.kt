/*
 * Maps an object holding one boolean, hasStateChanged, to and from PollBusinessFundingStateChange.
 * PollBusinessFundingStateChangeAdapter reaches it through obj(false), so this adapter reads and
 * writes only the field, not the surrounding braces.
 */
package app.graphql.adapter4

import app.graphql.PollBusinessFundingStateChange
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HasStateChangedAdapter : Adapter<PollBusinessFundingStateChange> {
    val FIELD_NAMES = listOf("hasStateChanged")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollBusinessFundingStateChange {
        var hasStateChanged: kotlin.Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // BooleanAdapter is the non-null variant, so a JSON null here cannot be taken as
                // false.
                0 -> hasStateChanged = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If hasStateChanged is absent, the variable stays null and the !! throws, so there is no
        // default of false.
        return PollBusinessFundingStateChange(hasStateChanged!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollBusinessFundingStateChange) {
        writer.name("hasStateChanged")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasStateChanged)
    }
}
