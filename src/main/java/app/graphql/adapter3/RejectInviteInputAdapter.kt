/*
 * Converts the rejectInvite object, which holds only inviteId, to RejectInvite and back, inside an
 * object that RejectInviteMutationAdapter opens through obj().
 */
package app.graphql.adapter3

import app.funding.RejectInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal object RejectInviteInputAdapter : Adapter<RejectInvite> {
    private val RESPONSE_NAMES = listOf("inviteId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInvite {
        var _inviteId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // inviteId is required, so if the loop ends without reading it, the !! throws
        // NullPointerException.
        return RejectInvite(
            inviteId = _inviteId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectInvite) {
        writer.name("inviteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inviteId)
    }
}
