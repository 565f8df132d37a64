/*
 * Wraps the nullable invite object from a query response's data.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

data class InviteData(
    val invite: Invite?
) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(invite=$invite)"
}
