/*
 * Reads and writes one SupervisorCodeAuditTrail as two optional string keys;
 * DorvoNexFullDetailsAdapter uses it for each list element.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SupervisorCodeAuditTrailAdapter : Adapter<SupervisorCodeAuditTrail> {
    val FIELD_NAMES = listOf("updatedAt", "updatedBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupervisorCodeAuditTrail {
        var updatedAt: String? = null
        var updatedBy: String? = null

        // Loops until selectName returns neither 0 nor 1. Since both fields are nullable, an empty
        // object gives an entry with both values null rather than an error.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SupervisorCodeAuditTrail(
            updatedAt = updatedAt,
            updatedBy = updatedBy
        )
    }

    /**
     * Always writes both keys in FIELD_NAMES order, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupervisorCodeAuditTrail) {
        writer.name("updatedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("updatedBy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
    }
}
