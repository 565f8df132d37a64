/*
 * Reads and writes a DorvoNexFullDetails as flat JSON key/value pairs. Scalars go to Apollo's
 * built-in adapters, enums to DorvoNexEnumAdapters, the location to LocationAdapter and audit
 * entries to SupervisorCodeAuditTrailAdapter. fromJson collects each value into a local variable
 * in whatever order the keys arrive, then checks the required ones when it builds the object.
 * toJson writes all sixteen keys in RESPONSE_NAMES order. Neither method opens or closes the
 * enclosing object, so the caller must already have the reader or writer positioned inside it.
 */
package app.account

import app.graphql.adapters2.DorvoNexEnumAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.ActivationCodeState
import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus
import uk.co.lorrolio.telriro.data.type.DorvoNexStatus

/**
 * Maps DorvoNexFullDetails to and from one flat object with the sixteen keys in RESPONSE_NAMES.
 */
internal object DorvoNexFullDetailsAdapter : Adapter<DorvoNexFullDetails> {
    /**
     * The index of each name is the when-branch in fromJson that handles it, so reordering, adding
     * or removing a name means renumbering those branches to match.
     */
    val RESPONSE_NAMES = listOf("id", "name", "serialNumber", "terminalId", "manufacturerDescription", "collectionStatus", "modelDescription", "location", "modelId", "status", "activationCode", "activationCodeState", "supervisorCode", "supervisorCodeIsDefault", "supervisorCodeAuditTrail", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexFullDetails {
        // Every field starts null so fromJson can tell a key that never arrived from one that did;
        // the non-null fields are checked only at construction.
        var id: String? = null
        var name: String? = null
        var serialNumber: String? = null
        var terminalId: String? = null
        var manufacturerDescription: String? = null
        var collectionStatus: DorvoNexCollectionStatus? = null
        var modelDescription: String? = null
        var location: Location2? = null
        var modelId: String? = null
        var status: DorvoNexStatus? = null
        var activationCode: String? = null
        var activationCodeState: ActivationCodeState? = null
        var supervisorCode: String? = null
        var supervisorCodeIsDefault: Boolean? = null
        var supervisorCodeAuditTrail: List<SupervisorCodeAuditTrail?>? = null
        var typename: String? = null

        // selectName gives the index in RESPONSE_NAMES of the next key it finds, and any result
        // outside 0 to 15 ends the loop. A key that appears twice keeps its last value, since each
        // branch simply overwrites its variable.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> terminalId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> manufacturerDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // Enum fields go through DorvoNexEnumAdapters wrapped in nullable(), so a JSON
                // null leaves the field null.
                5 -> collectionStatus = DorvoNexEnumAdapters.collectionStatus.nullable().fromJson(reader, customScalarAdapters)
                6 -> modelDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads location as a nested JSON object without buffering it, and
                // nullable() turns a JSON null into a null Location2.
                7 -> location = LocationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                8 -> modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> status = DorvoNexEnumAdapters.status.nullable().fromJson(reader, customScalarAdapters)
                10 -> activationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> activationCodeState = DorvoNexEnumAdapters.activationCodeState.nullable().fromJson(reader, customScalarAdapters)
                12 -> supervisorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> supervisorCodeIsDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The adapters compose from the inside out: each element may be null, and the list
                // itself may be null. So null gives null, [] gives an empty list, and [null,
                // {...}] gives a two-element list whose first entry is null.
                14 -> supervisorCodeAuditTrail = SupervisorCodeAuditTrailAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                15 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Six fields are required: id, name, terminalId, manufacturerDescription, modelDescription
        // and __typename. If any of those keys never arrived, its !! throws NullPointerException
        // and nothing is returned; the other ten pass through as null.
        return DorvoNexFullDetails(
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
            activationCode = activationCode,
            activationCodeState = activationCodeState,
            supervisorCode = supervisorCode,
            supervisorCodeIsDefault = supervisorCodeIsDefault,
            supervisorCodeAuditTrail = supervisorCodeAuditTrail,
            __typename = typename!!
        )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, using for each field the same adapter chain that
     * fromJson reads it with. Null optional values pass through nullable() or a Nullable adapter,
     * so they are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexFullDetails) {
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
        DorvoNexEnumAdapters.collectionStatus.nullable().toJson(writer, customScalarAdapters, value.collectionStatus)
        writer.name("modelDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelDescription)
        writer.name("location")
        LocationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
        writer.name("modelId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
        writer.name("status")
        DorvoNexEnumAdapters.status.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("activationCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.activationCode)
        writer.name("activationCodeState")
        DorvoNexEnumAdapters.activationCodeState.nullable().toJson(writer, customScalarAdapters, value.activationCodeState)
        writer.name("supervisorCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.supervisorCode)
        writer.name("supervisorCodeIsDefault")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supervisorCodeIsDefault)
        writer.name("supervisorCodeAuditTrail")
        // Writes an array whose null elements stay null, or a JSON null when the whole list is
        // null.
        SupervisorCodeAuditTrailAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.supervisorCodeAuditTrail)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
