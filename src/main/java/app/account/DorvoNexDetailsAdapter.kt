package app.account

import app.graphql.adapters2.DorvoNexEnumAdapters
import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus
import uk.co.lorrolio.telriro.data.type.DorvoNexStatus

/**
 * Converts DorvoNexDetails to and from JSON. A response missing any of the six required keys
 * fails when the result is built.
 */
object DorvoNexDetailsAdapter : com.apollographql.apollo3.api.Adapter<DorvoNexDetails> {
    override fun fromJson(reader: X1.e_2,
                          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DorvoNexDetails {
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
        // Holds the "__typename" key. The local name drops the underscores that the property
        // keeps.
        var typename: String? = null

        loop@while (true) {
            // Branch numbers 0 to 10 follow the order of RESPONSE_NAMES, and the two must change
            // together.
            when (reader.d0(RESPONSE_NAMES)) {
                0 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                1 -> name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                2 -> serialNumber = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                3 -> terminalId = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                4 -> manufacturerDescription = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                // Both status fields are converted by DorvoNexEnumAdapters, not by a lookup
                // written here.
                5 -> collectionStatus = com.apollographql.apollo3.api.d_2.b(DorvoNexEnumAdapters.collectionStatusAdapter).fromJson(reader, customScalarAdapters)
                6 -> modelDescription = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                // location is read as a nested object by LocationWithDetailsAdapter and may be
                // null.
                7 -> location = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.c(LocationWithDetailsAdapter, false)).fromJson(reader, customScalarAdapters)
                8 -> modelId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                9 -> status = com.apollographql.apollo3.api.d_2.b(DorvoNexEnumAdapters.statusAdapter).fromJson(reader, customScalarAdapters)
                10 -> typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each `!!` throws when its key never appeared. One missing key among id, name,
        // terminalId, manufacturerDescription, modelDescription or __typename aborts the whole
        // read.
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

    override fun toJson(writer: X1.f_2,
                        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                        value: DorvoNexDetails) {
        writer.n0("id")
        com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
        writer.n0("name")
        com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.name)
        writer.n0("serialNumber")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.serialNumber)
        writer.n0("terminalId")
        com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.terminalId)
        writer.n0("manufacturerDescription")
        com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.manufacturerDescription)
        writer.n0("collectionStatus")
        com.apollographql.apollo3.api.d_2.b(DorvoNexEnumAdapters.collectionStatusAdapter).toJson(writer, customScalarAdapters, value.collectionStatus)
        writer.n0("modelDescription")
        com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.modelDescription)
        writer.n0("location")
        com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.c(LocationWithDetailsAdapter, false)).toJson(writer, customScalarAdapters, value.location)
        writer.n0("modelId")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.modelId)
        writer.n0("status")
        com.apollographql.apollo3.api.d_2.b(DorvoNexEnumAdapters.statusAdapter).toJson(writer, customScalarAdapters, value.status)
        // __typename is written last, matching its last place in RESPONSE_NAMES.
        writer.n0("__typename")
        com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * An entry's index here is its branch number in fromJson, so "__typename" maps to 10.
     */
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
