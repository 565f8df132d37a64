/*
 * Handles the top-level pollBusinessFundingStateChange field, one object that carries the
 * hasStateChanged flag. The nested object goes to HasStateChangedAdapter through obj(false), which
 * supplies that object's braces in both reading and writing. Data therefore flows from this field
 * to the wrapper object and down to the boolean.
 */
package app.graphql.adapter4

import app.graphql.PollBusinessFundingStateChangeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PollBusinessFundingStateChangeAdapter : Adapter<PollBusinessFundingStateChangeData> {
    val FIELD_NAMES = listOf("pollBusinessFundingStateChange")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollBusinessFundingStateChangeData {
        var pollBusinessFundingStateChange: app.graphql.PollBusinessFundingStateChange? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Any name other than pollBusinessFundingStateChange ends the loop without filling
                // the variable.
                0 -> pollBusinessFundingStateChange = HasStateChangedAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the field throws at the !! rather than producing a wrapper with no
        // poll result.
        return PollBusinessFundingStateChangeData(pollBusinessFundingStateChange!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollBusinessFundingStateChangeData) {
        writer.name("pollBusinessFundingStateChange")
        // Writes only the one field; the enclosing object's braces are left to whoever calls this
        // adapter.
        HasStateChangedAdapter.obj(false).toJson(writer, customScalarAdapters, value.pollBusinessFundingStateChange)
    }
}
