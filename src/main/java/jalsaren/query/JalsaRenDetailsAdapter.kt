/*
 * Reads and writes the top-level response object holding one optional jalsaRenDetails field. The
 * nested object is handed to JalsaRenDetailsFieldsAdapter, wrapped by obj(true) and nullable().
 * The buffering from obj(true) is what lets the inner adapter rewind and re-read that object for
 * its fragment fields.
 */
package jalsaren.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.search.JalsaRenDetails
import app.search.JalsaRenDetailsData

internal object JalsaRenDetailsAdapter : Adapter<JalsaRenDetailsData> {

    val responseNames = listOf("jalsaRenDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JalsaRenDetailsData {
        var jalsaRenDetailsVar: JalsaRenDetails? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // A JSON null passes through nullable() as null, so {"jalsaRenDetails": null}
                // yields JalsaRenDetailsData(null).
                0 -> jalsaRenDetailsVar = JalsaRenDetailsFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If jalsaRenDetails never appears in the response, the result carries null rather than
        // raising an error.
        return JalsaRenDetailsData(jalsaRenDetailsVar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JalsaRenDetailsData) {
        // Only the field name and value are written here; the braces around them are left to the
        // caller.
        writer.name("jalsaRenDetails")
        JalsaRenDetailsFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.jalsaRenDetails)
    }
}
