/*
 * Reads and writes the searchInvites result, a required list whose elements InviteAdapter2 handles
 * through an unbuffered object wrapper.
 */
package app.graphql.adapter4

import app.graphql.SearchInvite
import app.graphql.SearchInvitesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object SearchInvitesAdapter : Adapter<SearchInvitesData> {
    val RESPONSE_NAMES = listOf(
            "searchInvites"
    )

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): SearchInvitesData {
        var searchInvites: List<SearchInvite>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() without nullable() expects an array here, and each element goes through
                // InviteAdapter2 via obj(false).
                0 -> searchInvites = InviteAdapter2.obj(false).list()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing searchInvites key makes !! throw; otherwise the list is copied into a new
        // ArrayList before SearchInvitesData is built.
        return SearchInvitesData(
                ArrayList(searchInvites!!)
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchInvitesData
    ) {
        writer.name("searchInvites")
        // The searchInvites value is cast to List<SearchInvite> so that the list adapter can write
        // it element by element.
        InviteAdapter2.obj(false).list()
                .toJson(writer, customScalarAdapters, value.searchInvites as List<SearchInvite>)
    }
}
