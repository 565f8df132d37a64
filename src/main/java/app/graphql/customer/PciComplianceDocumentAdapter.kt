package app.graphql.customer

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import customer.PciComplianceDocumentSignedUrl
import customer.PciDocumentSignedUrlData

object PciComplianceDocumentAdapter : Adapter<PciDocumentSignedUrlData> {

    /**
     * Only this key is matched. Any other index from selectName ends the loop.
     */
    val responseNames = listOf("pciComplianceDocumentSignedUrl")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PciDocumentSignedUrlData {
        var pciComplianceDocumentSignedUrl: PciComplianceDocumentSignedUrl? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> pciComplianceDocumentSignedUrl = d_2.c(PciSignedUrlAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The signed URL object is required, so a missing key throws NullPointerException here.
        return PciDocumentSignedUrlData(pciComplianceDocumentSignedUrl = pciComplianceDocumentSignedUrl!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PciDocumentSignedUrlData) {
        writer.n0("pciComplianceDocumentSignedUrl")
        d_2.c(PciSignedUrlAdapter, true).toJson(writer, customScalarAdapters, value.pciComplianceDocumentSignedUrl)
    }
}
