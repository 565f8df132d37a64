/*
 * Decodes the polymorphic cancel-invite result in two passes: it first scans for __typename, then
 * re-reads the same object once for each inline fragment whose type condition matches. Reading
 * needs a rewindable reader, which the caller provides by wrapping this adapter in obj(true).
 * Writing emits __typename followed by the fields of whichever fragment objects are set, all into
 * one JSON object.
 */
package app.graphql.adapter5

import app.invite.CancelInvite
import app.invite.OnCancelInviteError
import app.invite.OnInviteDetails
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

internal object CancelInviteResultAdapter : Adapter<CancelInvite> {
    private val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelInvite {
        var __typename: String? = null
        // Only __typename is selected here. Other fields are skipped, and the loop ends when
        // selectName returns -1.
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // No fragment can be chosen without a type name, so a missing field throws
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }

        // Each inline fragment is read from the same object when its type condition matches
        val typeCondition = possibleTypes("Invite")
        val adapterContext = customScalarAdapters.adapterContext
        var onInvite: OnInviteDetails? = null
        // For __typename "Invite" this holds and onInvite is filled. For "CancelInviteError" only
        // the next condition holds, so onInvite stays null.
        if (typeCondition.evaluate(
                adapterContext.variables(),
                __typename,
                adapterContext, null)
        ) {
            // The scan for __typename moved past the object's fields, so the reader returns to the
            // start of the object before the fragment reads them.
            reader.rewind()
            onInvite = InviteDetailsAdapter.readInviteDetails(reader, customScalarAdapters)
        }

        val typeCondition0 = possibleTypes("CancelInviteError")
        var onCancelInviteError: OnCancelInviteError? = null
        if (typeCondition0.evaluate(
                adapterContext.variables(),
                __typename,
                adapterContext, null)
        ) {
            reader.rewind()
            onCancelInviteError = CancelInviteErrorAdapter.readCancelInviteError(reader, customScalarAdapters)
        }

        return CancelInvite(
            __typename = __typename,
            onInvite = onInvite,
            onCancelInviteError = onCancelInviteError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelInvite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onInvite = value.onInvite
        if (onInvite != null) {
            InviteDetailsAdapter.writeInviteDetails(writer, customScalarAdapters, onInvite)
        }
        val onCancelInviteError = value.onCancelInviteError
        if (onCancelInviteError != null) {
            CancelInviteErrorAdapter.writeCancelInviteError(writer, customScalarAdapters, onCancelInviteError)
        }
    }
}
