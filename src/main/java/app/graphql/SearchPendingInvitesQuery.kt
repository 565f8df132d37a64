package app.graphql

import app.graphql.adapter4.SearchInvitesAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.M_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2

class SearchPendingInvitesQuery : N_2<SearchPendingInvitesQuery.Data> {

  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables to write.
  }

  override fun b(): H_2<Data>    = d_2.c(SearchInvitesAdapter, false)

  override fun c(): String       = OPERATION_ID

  override fun d(): String       = OPERATION_DOCUMENT

  override fun e(): String       = OPERATION_NAME

  /**
   * Instances hold no state, so any two compare equal; exact-class matching keeps subclasses
   * unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == SearchPendingInvitesQuery::class.java

  /**
   * Every instance hashes alike, matching equals, which ignores everything but the class.
   */
  override fun hashCode(): Int              = this::class.hashCode()

  data class Data(
      val searchInvites: List<SearchInvite>?
  ) : M_2

  companion object {

    val OPERATION_ID =
        "5e21b0178a239a235971eb615ea66914e3abd8a8fa14c18ec4f918fe281f59c9"

    /**
     * The Pending filter is fixed in the document, so this query always asks only for pending
     * invites.
     */
    val OPERATION_DOCUMENT =
        "query SearchPendingInvites { searchInvites(filter: { status_equals: \"Pending\" } ) { inviteId role email customer { customerId registeredInformation { registeredName } } } }"

    val OPERATION_NAME =
        "SearchPendingInvites"

  }

}
