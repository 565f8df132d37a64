/*
 * Reads and writes the top-level data of the PCI compliance confirmation response. fromJson scans
 * the object for the confirmPciCompliance field and hands its nested object to
 * PciComplianceDataAdapter, wrapped by obj(true) so the object is buffered and the nested adapters
 * can rewind over it. toJson writes that single field back through the same wrapped adapter.
 */
package graphql.pci

import app.data.pcicompliance.ConfirmPciComplianceData
import app.data.pcicompliance.ConfirmPciComplianceResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConfirmPciComplianceAdapter : Adapter<ConfirmPciComplianceData> {
    val RESPONSE_NAMES = listOf("confirmPciCompliance")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConfirmPciComplianceData {
        var confirmPciCompliance: ConfirmPciComplianceResult? = null
        loop@while (true) {
            // Index 0 is confirmPciCompliance; any other result ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> confirmPciCompliance = PciComplianceDataAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException if the field never appeared in the object.
        return ConfirmPciComplianceData(confirmPciCompliance!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmPciComplianceData
    ) {
        writer.name("confirmPciCompliance")
        PciComplianceDataAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.confirmPciCompliance)
    }
}
