/*
 * Converts the response of the PCI compliance document query, whose single required field holds a
 * signed URL object. The work on that object goes to PciSignedUrlAdapter inside a buffered object
 * wrapper. toJson writes it back under the same name.
 */
package app.graphql.customer

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import customer.PciComplianceDocumentSignedUrl
import customer.PciDocumentSignedUrlData

object PciComplianceDocumentAdapter : Adapter<PciDocumentSignedUrlData> {

    val responseNames = listOf("pciComplianceDocumentSignedUrl")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PciDocumentSignedUrlData {
        var pciComplianceDocumentSignedUrl: PciComplianceDocumentSignedUrl? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Buffering lets PciSignedUrlAdapter rewind the reader and read this object again
                // once it knows the type name.
                0 -> pciComplianceDocumentSignedUrl = PciSignedUrlAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field is absent, it is still null here and !! throws a NullPointerException.
        return PciDocumentSignedUrlData(pciComplianceDocumentSignedUrl = pciComplianceDocumentSignedUrl!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PciDocumentSignedUrlData) {
        writer.name("pciComplianceDocumentSignedUrl")
        // Uses the same buffered wrapper as reading, so the nested object is written in its own
        // braces.
        PciSignedUrlAdapter.obj(true).toJson(writer, customScalarAdapters, value.pciComplianceDocumentSignedUrl)
    }
}
