/*
 * Reads and writes PciDocument JSON objects with the fields type and version, and
 * PciComplianceAdapter uses it for each element of the documents list.
 */
package app.pci2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import uk.co.lorrolio.telriro.data.type.PciDocumentType

object PciDocumentAdapter: Adapter<PciDocument> {
    /**
     * The index of each name in this list is the branch number checked in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "version")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PciDocument {
        var type: PciDocumentType? = null
        var version: String? = null
        while (true) {
            // A result other than 0 or 1 ends the object, and a missing type or version then
            // throws through the !! checks.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Raw values without a matching constant map to UNKNOWN__
                0 -> type = reader.nextString()!!.let { PciDocumentType.values().firstOrNull { x -> x.rawValue == it } ?: PciDocumentType.UNKNOWN__ }
                1 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PciDocument(type = type!!, version = version!!)
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PciDocument) {
        writer.name("type")
        // Writes the enum's raw string, so a type decoded as UNKNOWN__ is not turned back into the
        // value originally received.
        value.type.rawValue.let { writer.value(it) }
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
