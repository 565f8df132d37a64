/*
 * Describes the Contacts GraphQL query for one location. It supplies the query text, its
 * identifier and name, and the adapter that parses the contacts response into ContactList. It also
 * writes the single locationId variable.
 */
package telriro.locations

import app.graphql.dataField
import app.graphql.adapter.ContactsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

@Suppress("FunctionName", "RedundantVisibilityModifier", "unused")
data class ContactsQuery(
    val locationId: String) : Query<ContactList> {

    override fun rootField() = dataField("Query")

    override fun adapter() = ContactsAdapter.obj()

    /**
     * Fixed identifier for this operation, kept alongside the query text in document().
     */
    override fun id(): String = "ebb36211d022075ad15bdbaf532f459b94f912b942693983359bf46ec7a12b2b"

    /**
     * The fields of phoneNumbers come through the PhoneNumber fragment, which adds __typename and
     * three phone number parts.
     */
    override fun document(): String = "query Contacts(\$locationId: ID!) { contacts(locationId: \$locationId) { contactId firstName lastName emailAddress roleType phoneNumbers { __typename ...PhoneNumber } } }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"

    override fun name(): String = "Contacts"

    @Suppress("RedundantVisibilityModifier")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must match the $locationId variable declared in document().
        writer.name(LOCATION_ID_ARG)
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    companion object {
        const val LOCATION_ID_ARG = "locationId"
    }
}
