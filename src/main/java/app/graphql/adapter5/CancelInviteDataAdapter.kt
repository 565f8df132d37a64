/*
 * Reads and writes the cancel-invite response data, whose only field holds the mutation result.
 * The result object is passed to CancelInviteResultAdapter wrapped in obj(true), which buffers the
 * object so that adapter can rewind over it.
 */
package app.graphql.adapter5

import app.invite.CancelInvite
import app.invite.CancelInviteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

internal object CancelInviteDataAdapter : Adapter<CancelInviteData> {
    private val fieldNames = listOf("cancelInvite")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelInviteData {
        var cancelInvite: CancelInvite? = null
        // selectName returns 0 for "cancelInvite" and -1 once no listed field remains, which ends
        // the loop.
        while (reader.selectName(fieldNames) == 0) {
            cancelInvite = CancelInviteResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        // If the field is absent the variable stays null and the assertion throws
        // NullPointerException.
        return CancelInviteData(cancelInvite!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelInviteData) {
        writer.name("cancelInvite")
        CancelInviteResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.cancelInvite)
    }
}
