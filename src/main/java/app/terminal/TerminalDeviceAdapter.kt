/*
 * Converts a terminal-device GraphQL response object to and from JalsaRenDetails with Apollo's
 * streaming JSON reader and writer. fromJson takes fields in any order by matching names against
 * RESPONSE_NAMES and collects them in nullable locals, then builds the result, so a missing
 * required field fails only at construction. toJson writes the same ten fields in a fixed order
 * and hands the nested objects and the DateTime scalar to their own adapters.
 */
package app.terminal

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.input.DateTimeAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.JalsaRenStatus

internal object TerminalDeviceAdapter : Adapter<JalsaRenDetails> {
    /**
     * The order of this list is part of the contract: selectName returns the index of the matched
     * name, and the when branches in fromJson use those indexes, so reordering the list would
     * route values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "terminalId",
        "locationId",
        "deviceModel",
        "status",
        "nickname",
        "location",
        "provisionedAt",
        "provisionedBy",
        "contact",
        "flags",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JalsaRenDetails {
        var terminalId: String? = null
        var locationId: String? = null
        var deviceModel: String? = null
        var status: JalsaRenStatus? = null
        var nickname: String? = null
        var location: Location? = null
        var provisionedAt: DateTime? = null
        var provisionedBy: String? = null
        var contact: Contact? = null
        var flags: DeviceFlags? = null

        // Reading continues while selectName returns one of the indexes 0 to 9; any other result
        // ends the loop through the else branch.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> terminalId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> deviceModel = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // The raw string is compared with each constant's rawValue. An unrecognised
                    // value keeps only UNKNOWN__, so the original text is not kept for a later
                    // toJson.
                    val rawStatus = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    status = JalsaRenStatus.values().find { it.rawValue == rawStatus }
                        ?: JalsaRenStatus.UNKNOWN__
                }
                4 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
                // Location passes true as obj's buffered flag, while contact and flags pass false;
                // the same flags are used again in toJson.
                5 -> location = LocationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as Location?
                6 -> provisionedAt = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type)
                    .fromJson(reader, customScalarAdapters)
                7 -> provisionedBy = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> contact = ContactAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as Contact?
                9 -> flags = ShowCloseDeviceDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as DeviceFlags?
                else -> break@loop
            }
        }
        // Only location, contact and flags may stay null. Every other field goes through !!, so a
        // response without, for example, "nickname" throws NullPointerException here and not
        // inside the loop.
        return JalsaRenDetails(
            terminalId!!,
            locationId!!,
            deviceModel!!,
            status!!,
            nickname!!,
            location,
            provisionedAt!!,
            provisionedBy!!,
            contact,
            flags
        )
    }

    /**
     * Writes every field, including null optional objects, which the nullable() wrappers emit as
     * JSON null. The status goes out as the constant's rawValue, so a value read as UNKNOWN__ does
     * not round-trip to its original string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JalsaRenDetails) {
        writer.name("terminalId")
        StringAdapter.toJson(writer, customScalarAdapters, value.terminalId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("deviceModel")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceModel)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("nickname")
        StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        writer.name("location")
        LocationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
        writer.name("provisionedAt")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.type)
            .toJson(writer, customScalarAdapters, value.provisionedAt)
        writer.name("provisionedBy")
        StringAdapter.toJson(writer, customScalarAdapters, value.provisionedBy)
        writer.name("contact")
        ContactAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contact)
        writer.name("flags")
        ShowCloseDeviceDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.flags)
    }
}
