/*
 * Reads and writes the single required inviteId string of OnInvite; write emits only that name and
 * value, and the surrounding object is left to the caller.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.funding.OnInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InviteIdAdapter {

    val RESPONSE_NAMES = listOf("inviteId")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnInvite {
        var inviteId: String? = null

        // Any name other than inviteId ends the loop, and if inviteId was never read, the !! below
        // throws.
        while (true) {
            when (reader.selectName(InviteIdAdapter.RESPONSE_NAMES)) {
                0 -> inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OnInvite(
            inviteId = inviteId!!
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnInvite) {
        writer.name("inviteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inviteId)
    }
}
