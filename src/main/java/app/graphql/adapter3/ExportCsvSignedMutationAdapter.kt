/*
 * Maps the data object of the export CSV signed mutation, with its single exportCsvSigned field,
 * to ExportCsvSignedData and back.
 */
package app.graphql.adapter3

import app.funding.ExportCsvSigned
import app.funding.ExportCsvSignedData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

internal object ExportCsvSignedMutationAdapter : Adapter<ExportCsvSignedData> {
    private val RESPONSE_NAMES = listOf("exportCsvSigned")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportCsvSignedData {
        var _exportCsvSigned: ExportCsvSigned? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which is needed because
                // CsvExportDataAdapter calls rewind and reads it a second time.
                0 -> _exportCsvSigned = CsvExportDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing exportCsvSigned throws NullPointerException at the !!.
        return ExportCsvSignedData(
            exportCsvSigned = _exportCsvSigned!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportCsvSignedData) {
        writer.name("exportCsvSigned")
        CsvExportDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.exportCsvSigned)
    }
}
