/*
 * Builds the SearchPendingInvites GraphQL query. It takes no variables because the Pending status
 * filter is written into the document text itself. The adapter parses the response into
 * SearchInvitesData.
 */
package app.graphql

import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.SearchInvitesAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

class SearchPendingInvitesQuery : Query<SearchInvitesData> {

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables to write.
  }

  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<SearchInvitesData> = SearchInvitesAdapter.obj(false)

  override fun id(): String       = OPERATION_ID

  override fun document(): String       = OPERATION_DOCUMENT

  override fun name(): String       = OPERATION_NAME

  /**
   * The class holds no state, so every instance equals every other, and hashCode uses only the
   * class so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == SearchPendingInvitesQuery::class.java

  override fun hashCode(): Int              = this::class.hashCode()

  data class Data(
      val searchInvites: List<SearchInvite>?
  ) : Query.Data

  companion object {

    val OPERATION_ID =
        "5e21b0178a239a235971eb615ea66914e3abd8a8fa14c18ec4f918fe281f59c9"

    /**
     * To change which invites come back, edit this string, because serializeVariables writes
     * nothing.
     */
    val OPERATION_DOCUMENT =
        "query SearchPendingInvites { searchInvites(filter: { status_equals: \"Pending\" } ) { inviteId role email customer { customerId registeredInformation { registeredName } } } }"

    val OPERATION_NAME =
        "SearchPendingInvites"

  }

}
