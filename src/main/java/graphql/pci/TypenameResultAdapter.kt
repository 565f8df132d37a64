/*
 * Builds the OnPciCompliance fragment from a PCICompliance object. fromJson reads __typename,
 * rewinds the buffered reader and passes the whole object to PciComplianceAdapter for the
 * remaining fields. toJson writes __typename and then lets PciComplianceAdapter write its fields
 * into the same object.
 */
package graphql.pci

import app.data.pcicompliance.OnPciCompliance
import app.pci2.PciComplianceAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameResultAdapter : Adapter<OnPciCompliance> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnPciCompliance {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break@loop
            }
        }
        // The rewind is needed because the scan has already consumed the fields that
        // PciComplianceAdapter must read.
        reader.rewind()
        val pciCompliance = PciComplianceAdapter.fromJson(reader, customScalarAdapters)
        // The typename!! throws if __typename was absent, though PciComplianceDataAdapter only
        // calls this after finding it.
        return OnPciCompliance(
            typename = typename!!,
            pciCompliance = pciCompliance
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnPciCompliance
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val pciCompliance = value.pciCompliance
        PciComplianceAdapter.toJson(writer, customScalarAdapters, pciCompliance)
    }
}
