package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * Data of the Contact query; contact is null when the response has none.
 */
data class ContactQuery(
    val contact: ContactWithTypename?,
) : Query.Data
