/*
 * Decodes the polymorphic result of the supervisor code mutation in two passes. The first pass
 * scans the object for __typename. Then, for each fragment whose type matches, the adapter rewinds
 * and hands the same object to StatusIdFieldAdapter or FailedUpdateAdapter. Rewinding needs a
 * buffered reader, which UpdateDorvoNexSupervisorCodeDataAdapter provides by wrapping this adapter
 * in obj(true). toJson mirrors this order: __typename first, then the fields of any non-null
 * fragment.
 */
package dorvonex.adapters

import app.dorvonex.OnDorvoNexSupervisorCodeUpdated
import app.dorvonex.OnFailedUpdate
import app.dorvonex.UpdateDorvoNexSupervisorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Result of the supervisor code mutation. __typename selects DorvoNexSupervisorCodeUpdated or
 * FailedUpdate.
 */
object SupervisorCodeUpdateResultAdapter :
    Adapter<UpdateDorvoNexSupervisorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDorvoNexSupervisorCode {
        var typename: String? = null

        var onDorvoNexSupervisorCodeUpdated: OnDorvoNexSupervisorCodeUpdated? = null

        var onFailedUpdate: OnFailedUpdate? = null

        // This first pass picks up only __typename; fields such as statusId and message are left
        // for the fragment readers.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A result without __typename cannot be routed to a fragment, so it fails here with
        // IllegalStateException. After this line typename is non-null.
        typename ?: throw IllegalStateException("__typename was not found")

        // evaluate is true when typename is one of the listed names. For example, a typename of
        // FailedUpdate skips this block and fills only onFailedUpdate below.
        if (possibleTypes("DorvoNexSupervisorCodeUpdated").evaluate(customScalarAdapters.adapterContext.variables(), typename,
            customScalarAdapters.adapterContext, null)) {
            // Goes back to the start of the buffered object, because the first pass has already
            // read past its fields.
            reader.rewind()
            onDorvoNexSupervisorCodeUpdated =
                    StatusIdFieldAdapter.readStatusId(reader, customScalarAdapters)
        }

        // This is checked separately rather than as an else, so each fragment is filled only when
        // its own type matches. A typename matching neither leaves both fragments null without any
        // error.
        if (possibleTypes("FailedUpdate").evaluate(customScalarAdapters.adapterContext.variables(), typename,
            customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onFailedUpdate = FailedUpdateAdapter.readMessage(reader, customScalarAdapters)
        }

        return UpdateDorvoNexSupervisorCode(
            __typename = typename!!,
            onDorvoNexSupervisorCodeUpdated = onDorvoNexSupervisorCodeUpdated,
            onFailedUpdate = onFailedUpdate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateDorvoNexSupervisorCode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing, so a result whose typename matched neither fragment is
        // written as __typename alone.
        value.onDorvoNexSupervisorCodeUpdated?.let { StatusIdFieldAdapter.writeStatusId(writer,
                customScalarAdapters, it) }
        value.onFailedUpdate?.let { FailedUpdateAdapter.writeMessage(writer, customScalarAdapters,
                it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
