/*
 * Converts SupportedEposData to and from a JSON object holding one field, supportedEpos, a list of
 * strings, through Apollo's Adapter interface.
 */
package payments.epos

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import app.epos.SupportedEposData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SupportedEposAdapter : Adapter<SupportedEposData> {
    @JvmField
    val RESPONSE_NAMES = listOf("supportedEpos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedEposData {
        var supportedEpos: List<String>? = null
        while (true) {
            // Each loop pass reads one field; a result other than 0 ends the loop, and a repeated
            // supportedEpos field overwrites the earlier list.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> supportedEpos = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If supportedEpos was never read, the !! throws NullPointerException; otherwise the list
        // is copied into an ArrayList.
        return SupportedEposData(ArrayList(supportedEpos!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupportedEposData) {
        // The field name must be written before its value for the JsonWriter to pair them.
        writer.name("supportedEpos")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.supportedEpos as List<String>)
    }
}
