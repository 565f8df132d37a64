/*
 * Converts the object that carries a type name and an authorisation URL between GraphQL response
 * JSON and InitiateAccountVerification. Both string fields are read by name in one pass and
 * written back in a fixed order. Only the fields between the braces are handled here. The braces
 * themselves come from the obj wrapper that InitiateAccountVerificationAdapter puts around this
 * adapter.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import app.funding.InitiateAccountVerification
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object AccountVerificationAdapter : Adapter<InitiateAccountVerification> {
    /**
     * Positions in this list are the indices selectName returns, so reordering it changes which
     * branch of the when below each name reaches.
     */
    val selections = listOf(
        "__typename",
        "authorisationUrl"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InitiateAccountVerification {
        var __typename: String? = null
        var authorisationUrl: String? = null
        while (true) {
            when (reader.selectName(selections)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> authorisationUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either name never appeared before the loop ended, the
        // matching !! throws before any object is built.
        return InitiateAccountVerification(
            __typename!!,
            authorisationUrl!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InitiateAccountVerification
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("authorisationUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.authorisationUrl)
    }
}
