/*
 * Reads and writes the result of a nickname update, a union whose concrete type is given by
 * __typename. fromJson scans once for __typename and then runs two independent type checks. Each
 * check that passes rewinds the reader to the object's start and hands it to a helper that reads
 * its own fields from the same object. A success type yields a LocationPayload, and a listed
 * failure type yields an ErrorMessage. The rewinds need a buffered reader, which is why
 * UpdateLocationNicknameDataAdapter uses obj(true).
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import app.graphql.ErrorMessage
import app.graphql.LocationNicknameUpdateResult
import app.graphql.LocationPayload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters

object LocationNicknameUpdateResultAdapter : Adapter<LocationNicknameUpdateResult> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationNicknameUpdateResult {
        var typeName: String? = null
        var locationPayload: LocationPayload? = null
        var errorMessage: ErrorMessage? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename neither branch can be chosen, so the read fails.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            val adapterContext = customScalarAdapters.adapterContext
            // Only LocationNicknameUpdated fills location; for that type, error stays null.
            if (possibleTypes("LocationNicknameUpdated").evaluate(adapterContext.variables(), typeName, adapterContext, null)) {
                reader.rewind()
                locationPayload = LocationPayloadAdapter.readLocation(reader, customScalarAdapters)
            }
            // This check is separate from the success case, so a typename in neither set returns
            // both location and error as null. For example, FailedLocationNicknameUpdate gives a
            // null location and an error read from the message key.
            if (possibleTypes(
                        "FailedUpdate",
                        "FailedCreateIxtaVel",
                        "TimeoutUpdate",
                        "RemoveContactFailed",
                        "FailedPCIUpdate",
                        "TimeoutPCIUpdate",
                        "FailedGetPciSignedUrl",
                        "FailedLocationNicknameUpdate",
                        "TimeoutLocationNicknameUpdate",
                        "FailedCloseJalsaRen",
                        "FailedCreateJalsaRenOrder",
                        "EmailTapTransactionError",
                        "FailedCreateSolviTia",
                        "FailedCancelSolviTia",
                        "FailedCancelGroupSolviTia",
                        "FailedLocationSearch",
                    ).evaluate(adapterContext.variables(), typeName, adapterContext, null)
            ) {
                reader.rewind()
                errorMessage = ErrorMessageAdapter.readMessage(reader, customScalarAdapters)
            }
        }

        return LocationNicknameUpdateResult(
            typename = typeName,
            location = locationPayload,
            error = errorMessage,
        )
    }

    /**
     * Writes flat into the caller's open object: __typename first, then the location key or the
     * message key, whichever of the two values is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationNicknameUpdateResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.location?.let { LocationPayloadAdapter.writeLocation(writer, customScalarAdapters, it) }
        value.error?.let { ErrorMessageAdapter.writeMessage(writer, customScalarAdapters, it) }
    }
}
