/*
 * Decodes the createInvite result, whose concrete type is known only from its __typename, into a
 * CreateInvite whose fragment fields are filled according to that type. fromJson first scans the
 * object for __typename. For each type condition that matches, it rewinds the reader and passes
 * the whole object to InviteAdapter or CreateInviteErrorAdapter. toJson writes __typename and then
 * the fields of each fragment that is present, all into the same object. The rewinds need a
 * buffered reader, which CreateInviteMutationAdapter supplies through obj(true).
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.invite.CreateInvite
import app.invite.OnCreateInviteError
import app.invite.OnInviteLocations
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateInviteResultAdapter : Adapter<CreateInvite> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInvite {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment cannot be chosen without __typename, so the read stops with
        // IllegalStateException instead of building a partial value.
        __typename ?: run {
            throw IllegalStateException("__typename was not found")
        }
        var onInvite: OnInviteLocations? = null
        // Worked case: __typename "Invite" passes this check and fails the next one, so onInvite
        // is set and onCreateInviteError is null. A typename that matches neither, such as
        // "Other", leaves both null.
        if (possibleTypes("Invite").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onInvite = InviteAdapter.readInvite(reader, customScalarAdapters)
        }
        var onCreateInviteError: OnCreateInviteError? = null
        if (possibleTypes("CreateInviteError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onCreateInviteError = CreateInviteErrorAdapter.readCreateInviteError(reader, customScalarAdapters)
        }
        return CreateInvite(
            __typename = __typename,
            onInvite = onInvite,
            onCreateInviteError = onCreateInviteError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInvite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onInvite = value.onInvite
        if (onInvite != null) {
            InviteAdapter.writeInvite(writer, customScalarAdapters, onInvite)
        }
        val onCreateInviteError = value.onCreateInviteError
        if (onCreateInviteError != null) {
            CreateInviteErrorAdapter.writeCreateInviteError(writer, customScalarAdapters, onCreateInviteError)
        }
    }
}
