/*
 * Reads and writes the exportCsvSigned result. fromJson reads __typename, rewinds, and lets
 * PathAdapter read the same object again into the value stored as onExportCsvResponse. The rewind
 * depends on ExportCsvSignedMutationAdapter wrapping this adapter in obj(true).
 */
package app.graphql.adapter3

import app.funding.ExportCsvSigned
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal object CsvExportDataAdapter : Adapter<ExportCsvSigned> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportCsvSigned {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment re-reads the object from the start
        reader.rewind()
        val onExportCsvResponse= PathAdapter.read(reader, customScalarAdapters)
        // PathAdapter runs whatever the __typename is; the only failure here is a missing
        // __typename, which throws at the !!.
        return ExportCsvSigned(_typename!!, onExportCsvResponse)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportCsvSigned) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The path is written beside __typename in the same flat object that the read side rewinds
        // over.
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.onExportCsvResponse.path)
    }
}
