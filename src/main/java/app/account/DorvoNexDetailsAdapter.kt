/*
 * Converts DorvoNexDetails to and from JSON for Apollo. fromJson matches each key against
 * RESPONSE_NAMES and reads it with a string, enum or nested location adapter into a nullable
 * local. Required fields are checked only when the result is built. toJson writes all eleven keys
 * back in list order. The location object is handled by LocationWithDetailsAdapter wrapped with
 * obj(), and the two status enums by DorvoNexEnumAdapters, so changes to those shapes belong in
 * those adapters.
 */
package app.account

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters2.DorvoNexEnumAdapters
import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus
import uk.co.lorrolio.telriro.data.type.DorvoNexStatus

/**
 * Converts DorvoNexDetails to and from JSON. A response missing any of the six required keys
 * fails when the result is built.
 */
object DorvoNexDetailsAdapter : com.apollographql.apollo3.api.Adapter<DorvoNexDetails> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DorvoNexDetails {
        // Every local is nullable, even for required fields, so the loop can accept keys in any
        // order and detect absent ones afterwards.
        var id: String? = null
        var name: String? = null
        var serialNumber: String? = null
        var terminalId: String? = null
        var manufacturerDescription: String? = null
        var collectionStatus: DorvoNexCollectionStatus? = null
        var modelDescription: String? = null
        var location: Location? = null
        var modelId: String? = null
        var status: DorvoNexStatus? = null
        var typename: String? = null

        loop@while (true) {
            // Index numbers must match positions in RESPONSE_NAMES. For example, "status" is
            // position 9 and "__typename" is position 10, so inserting a name in the list requires
            // renumbering every later branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is used for keys whose fields are non-null in DorvoNexDetails, and
                // NullableStringAdapter for those that may be null.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> terminalId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> manufacturerDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both status fields are converted by DorvoNexEnumAdapters, not by a lookup
                // written here.
                5 -> collectionStatus = DorvoNexEnumAdapters.collectionStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> modelDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the location adapter with the object's opening and closing, and
                // nullable() lets a JSON null leave location null.
                7 -> location = LocationWithDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                8 -> modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> status = DorvoNexEnumAdapters.statusAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The key is __typename but the local is typename. Only the constructor call maps
                // it to the __typename property.
                10 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each !! throws a NullPointerException for a required key that never appeared. Optional
        // fields pass through as read, so a missing status or location simply stays null.
        return DorvoNexDetails(
                id = id!!,
                name = name!!,
                serialNumber = serialNumber,
                terminalId = terminalId!!,
                manufacturerDescription = manufacturerDescription!!,
                collectionStatus = collectionStatus,
                modelDescription = modelDescription!!,
                location = location,
                modelId = modelId,
                status = status,
                __typename = typename!!
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                        value: DorvoNexDetails) {
        // The key order and spelling follow RESPONSE_NAMES, including "__typename" for the
        // __typename property, so output from toJson parses back through fromJson.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("serialNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
        writer.name("terminalId")
        StringAdapter.toJson(writer, customScalarAdapters, value.terminalId)
        writer.name("manufacturerDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.manufacturerDescription)
        writer.name("collectionStatus")
        DorvoNexEnumAdapters.collectionStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.collectionStatus)
        writer.name("modelDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelDescription)
        writer.name("location")
        LocationWithDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
        writer.name("modelId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
        writer.name("status")
        DorvoNexEnumAdapters.statusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "serialNumber",
            "terminalId",
            "manufacturerDescription",
            "collectionStatus",
            "modelDescription",
            "location",
            "modelId",
            "status",
            "__typename"
    )
}
