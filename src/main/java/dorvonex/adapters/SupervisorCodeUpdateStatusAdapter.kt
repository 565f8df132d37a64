/*
 * Decodes the polymorphic result of the supervisor code status query. A first pass over the object
 * finds __typename. The reader is then rewound once for each matching fragment, so
 * SupervisorCodeStatusAdapter or RequestErrorAdapter can read the same fields again. Rewind needs
 * the buffered reader that SupervisorCodeUpdateStatusDataAdapter supplies through obj(true).
 * toJson writes __typename and then the fields of each non-null fragment into one object.
 */
package dorvonex.adapters

import app.dorvonex.DorvoNexSupervisorCodeUpdateStatus
import app.dorvonex.OnDorvoNexSupervisorCodeStatus
import app.dorvonex.OnRequestError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Status query result. DorvoNexSupervisorCodeStatus carries status and statusId, and
 * RequestError carries a message.
 */
object SupervisorCodeUpdateStatusAdapter :
    Adapter<DorvoNexSupervisorCodeUpdateStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexSupervisorCodeUpdateStatus {
        var typename: String? = null

        var onDorvoNexSupervisorCodeStatus: OnDorvoNexSupervisorCodeStatus? = null

        var onRequestError: OnRequestError? = null

        // This pass collects only __typename; status, statusId and message are read later from the
        // rewound object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no fragment can be chosen, so decoding stops with
        // IllegalStateException.
        typename ?: throw IllegalStateException("__typename was not found")

        // True only when typename is DorvoNexSupervisorCodeStatus. That typename fills
        // onDorvoNexSupervisorCodeStatus and leaves onRequestError null.
        if (possibleTypes("DorvoNexSupervisorCodeStatus").evaluate(customScalarAdapters.adapterContext.variables(),
            typename, customScalarAdapters.adapterContext, null)) {
            // The first pass has already moved past every field, so the reader must return to the
            // start of the object before the fragment reader runs.
            reader.rewind()
            onDorvoNexSupervisorCodeStatus =
                    SupervisorCodeStatusAdapter.readStatus(reader, customScalarAdapters)
        }

        // This is a separate if, not an else. A typename matching neither type gives a result with
        // both fragments null and raises no error.
        if (possibleTypes("RequestError").evaluate(customScalarAdapters.adapterContext.variables(), typename,
            customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onRequestError = RequestErrorAdapter.readMessage(reader, customScalarAdapters)
        }

        return DorvoNexSupervisorCodeUpdateStatus(
            __typename = typename!!,
            onDorvoNexSupervisorCodeStatus = onDorvoNexSupervisorCodeStatus,
            onRequestError = onRequestError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DorvoNexSupervisorCodeUpdateStatus
    ) {
        // __typename comes first, and then each present fragment appends its own fields to the
        // same object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onDorvoNexSupervisorCodeStatus?.let { SupervisorCodeStatusAdapter.writeStatus(writer,
                customScalarAdapters, it) }
        value.onRequestError?.let { RequestErrorAdapter.writeMessage(writer, customScalarAdapters,
                it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
