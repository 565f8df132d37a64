/*
 * Reads and writes a PCI compliance object in two passes over the same JSON object. The first pass
 * takes only __typename. The reader is then rewound, and the fragment adapter imported under an
 * alias reads the remaining fields. toJson writes __typename and then lets the fragment adapter
 * write its fields into the same object.
 */
package app.graphql.customer

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import customer.PciCompliance
import app.pci2.PciComplianceAdapter as PciComplianceDetailsAdapter

object PciComplianceAdapter : Adapter<PciCompliance> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PciCompliance {
        var __typename: String? = null
        while (true) {
            // Only __typename is matched here, so the loop stops at the first other field.
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object
        reader.rewind()

        // This starts again from the object's first field. It relies on the reader being buffered,
        // which obj(true) in CustomerAdapter provides.
        val data = PciComplianceDetailsAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws a NullPointerException here.
        return PciCompliance(
            __typename = __typename!!,
            pciCompliance = data,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PciCompliance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No field name is written first, so the fragment's fields sit flat beside __typename
        // instead of nesting.
        PciComplianceDetailsAdapter.toJson(writer, customScalarAdapters, value.pciCompliance)
    }
}
