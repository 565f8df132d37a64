package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.k_2
import app.invite.CreateInvite
import app.invite.OnCreateInviteError
import app.invite.OnInviteLocations
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Reads the polymorphic createInvite result. __typename decides whether the Invite part, the
 * CreateInviteError part, or neither is filled in.
 */
object CreateInviteResultAdapter : Adapter<CreateInvite> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInvite {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The type checks below need __typename, so a missing __typename fails here with
        // IllegalStateException.
        __typename ?: run {
            throw IllegalStateException("__typename was not found")
        }
        // The two checks are separate ifs. A typename matching neither leaves both parts null, and
        // the typename is still kept.
        var onInvite: OnInviteLocations? = null
        if (k_2.a(k_2.g("Invite"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
            reader.finishValue()
            onInvite = InviteAdapter.readInvite(reader, customScalarAdapters)
        }
        var onCreateInviteError: OnCreateInviteError? = null
        if (k_2.a(k_2.g("CreateInviteError"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
            reader.finishValue()
            onCreateInviteError = CreateInviteErrorAdapter.readCreateInviteError(reader, customScalarAdapters)
        }
        return CreateInvite(
            typename = __typename,
            onInvite = onInvite,
            onCreateInviteError = onCreateInviteError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInvite) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        // After __typename, only the non-null parts are written, so a result with neither part
        // writes just the typename.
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
