/*
 * Maps the top-level data of the create-invite mutation. Its one required createInvite field is
 * read and written through CreateInviteResultAdapter, wrapped with obj(true) so the object is
 * buffered before the result adapter rewinds over it.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.CreateInvite
import app.invite.CreateInviteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateInviteMutationAdapter : Adapter<CreateInviteData> {

    val RESPONSE_NAMES = listOf("createInvite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInviteData {
        var createInvite: CreateInvite? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> createInvite = CreateInviteResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing createInvite field leaves the local null, and !! throws NullPointerException.
        return CreateInviteData(
            createInvite = createInvite!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInviteData) {
        writer.name("createInvite")
        CreateInviteResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.createInvite)
    }
}
