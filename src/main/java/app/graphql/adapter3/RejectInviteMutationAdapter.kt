/*
 * Maps the data object of the reject invite mutation, with its single rejectInvite field, to
 * RejectInviteData and back. The nested object goes to RejectInviteInputAdapter through obj(),
 * which begins and ends that object on both read and write.
 */
package app.graphql.adapter3

import app.funding.RejectInvite
import app.funding.RejectInviteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

internal object RejectInviteMutationAdapter : Adapter<RejectInviteData> {
    private val RESPONSE_NAMES = listOf("rejectInvite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInviteData {
        var _rejectInvite: RejectInvite? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rejectInvite = RejectInviteInputAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without rejectInvite throws NullPointerException at the !!.
        return RejectInviteData(
            rejectInvite = _rejectInvite!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectInviteData) {
        writer.name("rejectInvite")
        RejectInviteInputAdapter.obj().toJson(writer, customScalarAdapters, value.rejectInvite)
    }
}
