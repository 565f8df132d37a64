/*
 * Decodes the removeContact result into a RemoveContact, choosing its fragment by __typename.
 * fromJson scans the object once for __typename. For each of the two type conditions that matches,
 * it rewinds and passes the whole object to RemoveContactAcceptedAdapter or
 * RemoveContactFailedAdapter. toJson writes __typename and then the fields of each fragment that
 * is present, into the same object. The rewinds need a buffered reader, which
 * RemoveContactDataAdapter supplies through obj(true).
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.invite.OnRemoveContactAccepted
import app.invite.OnRemoveContactFailed
import app.invite.RemoveContact
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveContactResultAdapter : Adapter<RemoveContact> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveContact {
        var __typename: String? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment cannot be chosen without __typename, so the read fails with
        // IllegalStateException before any fragment is attempted.
        __typename ?: run {
            throw IllegalStateException("__typename was not found")
        }
        var onRemoveContactAccepted: OnRemoveContactAccepted? = null
        // Worked case: __typename "RemoveContactFailed" fails this check and passes the next one,
        // so only onRemoveContactFailed is set. A typename such as "Other" matches neither, and
        // both fragments stay null.
        if (possibleTypes("RemoveContactAccepted").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onRemoveContactAccepted = RemoveContactAcceptedAdapter.readRemoveContactAccepted(reader, customScalarAdapters)
        }
        var onRemoveContactFailed: OnRemoveContactFailed? = null
        if (possibleTypes("RemoveContactFailed").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onRemoveContactFailed = RemoveContactFailedAdapter.readRemoveContactFailed(reader, customScalarAdapters)
        }
        return RemoveContact(
            __typename = __typename,
            onRemoveContactAccepted = onRemoveContactAccepted,
            onRemoveContactFailed = onRemoveContactFailed
        )
    }

    /**
     * The order of writes mirrors fromJson: __typename first, then the fragment fields. Reading
     * this output back selects the same fragment again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveContact) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onRemoveContactAccepted = value.onRemoveContactAccepted
        if (onRemoveContactAccepted != null) {
            RemoveContactAcceptedAdapter.writeRemoveContactAccepted(writer, customScalarAdapters, onRemoveContactAccepted)
        }
        val onRemoveContactFailed = value.onRemoveContactFailed
        if (onRemoveContactFailed != null) {
            RemoveContactFailedAdapter.writeRemoveContactFailed(writer, customScalarAdapters, onRemoveContactFailed)
        }
    }
}
