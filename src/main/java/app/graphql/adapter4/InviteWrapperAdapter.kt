/*
 * Wraps a single optional invite for the operation data, reading and writing it through
 * InviteAdapter with an unbuffered, nullable wrapper.
 */
package app.graphql.adapter4

import app.graphql.Invite
import app.graphql.InviteData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object InviteWrapperAdapter : Adapter<InviteData> {
    val RESPONSE_NAMES = listOf(
            "invite"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteData {
        var invite: Invite? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // InviteAdapter never rewinds, so obj(false) can read it straight from the stream;
                // a JSON null invite gives null, and so does a missing key.
                0 -> invite = InviteAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InviteData(
                invite = invite
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InviteData
    ) {
        writer.name("invite")
        // The invite key is always written, holding null when there is no invite.
        InviteAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.invite)
    }
}
