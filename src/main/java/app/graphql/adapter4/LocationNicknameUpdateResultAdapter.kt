package app.graphql.adapter4

import app.graphql.ErrorMessage
import app.graphql.LocationNicknameUpdateResult
import app.graphql.LocationPayload
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k_2
import com.apollographql.apollo3.api.o_2

/**
 * Union result. LocationNicknameUpdated carries a location, and each listed failure type carries
 * an error message.
 */
object LocationNicknameUpdateResultAdapter : a<LocationNicknameUpdateResult> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): LocationNicknameUpdateResult {
        var typeName: String? = null
        var locationPayload: LocationPayload? = null
        var errorMessage: ErrorMessage? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typeName = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename neither branch can be chosen, so reading fails with
        // IllegalStateException.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            val adapterContext = customScalarAdapters.a
            if (k_2.a(k_2.g("LocationNicknameUpdated"), adapterContext.b(), typeName, adapterContext)) {
                reader.finishValue()
                locationPayload = LocationPayloadAdapter.readLocation(reader, customScalarAdapters)
            }
            // This check runs independently of the one above, not as an else. The two typename
            // sets share no entry, so at most one of location and error is set. A typename in
            // neither set leaves both null.
            if (k_2.a(
                    k_2.g(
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
                    ),
                    adapterContext.b(),
                    typeName,
                    adapterContext,
                )
            ) {
                reader.finishValue()
                errorMessage = ErrorMessageAdapter.readMessage(reader, customScalarAdapters)
            }
        }

        // Callers must null-check both location and error. typename tells which of them, if
        // either, was read.
        return LocationNicknameUpdateResult(
            typename = typeName,
            location = locationPayload,
            error = errorMessage,
        )
    }

    /**
     * Writes __typename, then the fields of whichever payload is present, with no wrapping name.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: LocationNicknameUpdateResult) {
        writer.name("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        value.location?.let { LocationPayloadAdapter.writeLocation(writer, customScalarAdapters, it) }
        value.error?.let { ErrorMessageAdapter.writeMessage(writer, customScalarAdapters, it) }
    }
}
