/*
 * Converts PciCompliance to and from Apollo JSON. fromJson reads fields in whatever order they
 * arrive by matching each name against RESPONSE_NAMES. It collects the values in nullable locals
 * until no further name matches, then builds the object. toJson writes the same eight fields in a
 * fixed order. DateTime values go through the adapter registered for DateTimeAdapters.type in
 * CustomScalarAdapters, and each document is handled by PciDocumentAdapter.
 */
package app.pci2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.input.DateTimeAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.PciStatus

abstract class PciComplianceAdapter {
    /**
     * The adapter lives on the companion object, so callers pass PciComplianceAdapter itself
     * wherever an Adapter<PciCompliance> is expected.
     */
    companion object: Adapter<PciCompliance> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PciCompliance {
            var typename: String? = null
            var dueDate: DateTime? = null
            var lastCompletionDate: DateTime? = null
            var status: PciStatus? = null
            var documents: ArrayList<PciDocument>? = null
            var pciAgree: Boolean? = null
            var pciComplete: Boolean? = null
            var daysToExpiration: Int? = null
            // Each selectName result is the index of the matched name in RESPONSE_NAMES, and any
            // other result ends the loop and returns the object. At that point a missing typename,
            // dueDate, status or documents fails with a NullPointerException from the !! checks,
            // while the other four fields may stay null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> dueDate = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type).fromJson(reader, customScalarAdapters)
                    // Wrapping the adapter with nullable() lets a JSON null be read as null
                    // instead of being passed to the DateTime adapter.
                    2 -> lastCompletionDate = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type).nullable().fromJson(reader, customScalarAdapters)
                    // Raw values without a matching constant map to UNKNOWN__
                    3 -> status = reader.nextString()!!.let { PciStatus.values().firstOrNull { x -> x.rawValue == it } ?: PciStatus.UNKNOWN__ }
                    // The parsed list is copied into a new ArrayList because the field is declared
                    // as ArrayList rather than List.
                    4 -> documents = ArrayList(PciDocumentAdapter.obj(false).list().fromJson(reader, customScalarAdapters))
                    5 -> pciAgree = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> pciComplete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> daysToExpiration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> return PciCompliance(
                        typename = typename!!,
                        dueDate = dueDate!!,
                        lastCompletionDate = lastCompletionDate,
                        status = status!!,
                        documents = documents!!,
                        pciAgree = pciAgree,
                        pciComplete = pciComplete,
                        daysToExpiration = daysToExpiration,
                    )
                }
            }
        }
        /**
         * This method makes no beginObject or endObject call, so the writer must already be
         * positioned inside an object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PciCompliance) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("dueDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type).toJson(writer, customScalarAdapters, value.dueDate)
            writer.name("lastCompletionDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type).nullable().toJson(writer, customScalarAdapters, value.lastCompletionDate)
            writer.name("status")
            // The stored raw string is written as it is, so a status that was read as UNKNOWN__ is
            // written back with UNKNOWN__'s raw value, not the string originally received.
            value.status.rawValue.let { writer.value(it) }
            writer.name("documents")
            PciDocumentAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.documents)
            writer.name("pciAgree")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pciAgree)
            writer.name("pciComplete")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pciComplete)
            writer.name("daysToExpiration")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysToExpiration)
        }
        /**
         * Each name's position must match its branch number in fromJson, and reordering this list
         * without the when branches would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "dueDate", "lastCompletionDate", "status", "documents", "pciAgree", "pciComplete", "daysToExpiration")
    }
}
