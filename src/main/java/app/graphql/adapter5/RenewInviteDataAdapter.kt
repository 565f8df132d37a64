/*
 * Maps the top-level data of the renew-invite mutation. Its one required renewInvite field is read
 * and written through InviteWrapperAdapter, wrapped with obj(true) so the whole object is buffered
 * before that adapter runs.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.RenewInvite
import app.invite.RenewInviteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RenewInviteDataAdapter : Adapter<RenewInviteData> {

    val RESPONSE_NAMES = listOf("renewInvite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewInviteData {
        var renewInvite: RenewInvite? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> renewInvite = InviteWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If renewInvite never appeared, !! throws NullPointerException and no RenewInviteData is
        // built.
        return RenewInviteData(
            renewInvite = renewInvite!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewInviteData) {
        writer.name("renewInvite")
        InviteWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.renewInvite)
    }
}
