/*
 * Decodes the polymorphic result of the name update mutation. A first pass finds __typename. Then
 * each fragment whose type list contains it rewinds the buffered object and reads it again:
 * DorvoNexNameUpdated goes through DorvoNexFieldAdapter, and sixteen failure types go through
 * MessageFieldAdapter. Every failure type is flattened into the same OnError carrying a message.
 * The rewind relies on the obj(true) buffering applied by UpdateDorvoNexNameDataAdapter.
 */
package dorvonex.adapters

import app.dorvonex.OnDorvoNexNameUpdated
import app.dorvonex.OnError
import app.dorvonex.UpdateDorvoNexName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateDorvoNexNameResultAdapter : Adapter<UpdateDorvoNexName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDorvoNexName {
        var typename: String? = null

        var onDorvoNexNameUpdated: OnDorvoNexNameUpdated? = null

        var onError: OnError? = null

        // The first pass reads only __typename; the dorvoNex or message fields are left for the
        // fragment readers after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename stops decoding with IllegalStateException. From here on, typename
        // is non-null.
        typename ?: throw IllegalStateException("__typename was not found")

        // The object is read again for each inline fragment whose type matches
        if (possibleTypes("DorvoNexNameUpdated").evaluate(customScalarAdapters.adapterContext.variables(), typename,
            customScalarAdapters.adapterContext, null)) {
            // The first pass has already consumed the object, so the reader returns to its start
            // before DorvoNexFieldAdapter reads the nested dorvoNex object.
            reader.rewind()
            onDorvoNexNameUpdated = DorvoNexFieldAdapter.readDorvoNex(reader, customScalarAdapters)
        }

        // Matches any of the sixteen failure typenames. For example, TimeoutUpdate skips the block
        // above and sets onError from its message field, while a typename in neither list leaves
        // both fragments null.
        if (possibleTypes("FailedUpdate", "FailedCreateIxtaVel", "TimeoutUpdate",
            "RemoveContactFailed", "FailedPCIUpdate", "TimeoutPCIUpdate", "FailedGetPciSignedUrl",
            "FailedLocationNicknameUpdate", "TimeoutLocationNicknameUpdate",
            "FailedCloseJalsaRen", "FailedCreateJalsaRenOrder", "EmailTapTransactionError",
            "FailedCreateSolviTia", "FailedCancelSolviTia",
            "FailedCancelGroupSolviTia", "FailedLocationSearch").evaluate(customScalarAdapters.adapterContext.variables(),
            typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onError = MessageFieldAdapter.readMessage(reader, customScalarAdapters)
        }

        return UpdateDorvoNexName(
            __typename = typename!!,
            onDorvoNexNameUpdated = onDorvoNexNameUpdated,
            onError = onError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateDorvoNexName
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Each non-null fragment appends its fields after __typename inside the object opened by
        // the obj() wrapper. A result with both fragments null writes only __typename.
        value.onDorvoNexNameUpdated?.let { DorvoNexFieldAdapter.writeDorvoNex(writer,
                customScalarAdapters, it) }
        value.onError?.let { MessageFieldAdapter.writeMessage(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
