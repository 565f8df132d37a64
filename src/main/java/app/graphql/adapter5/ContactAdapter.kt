package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.CreatedBy2
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Adapter for CreatedBy2: a contact with its name, email address and an optional list of phone
 * numbers.
 */
object ContactAdapter : Adapter<CreatedBy2> {

    /**
     * Branch indices in fromJson follow this order, so the list and the when branches must change
     * together.
     */
    val RESPONSE_NAMES = listOf("contactId", "firstName", "lastName", "emailAddress", "phoneNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBy2 {
        var contactId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumbers: List<Any?>? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> contactId = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> firstName = Adapters.a.fromJson(reader, customScalarAdapters)
                2 -> lastName = Adapters.a.fromJson(reader, customScalarAdapters)
                3 -> emailAddress = Adapters.a.fromJson(reader, customScalarAdapters)
                // Each list element goes through LocationsWrapperAdapter, and the elements are
                // typed Any?.
                4 -> phoneNumbers = Adapters.b(Adapters.a(Adapters.c(LocationsWrapperAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // contactId, firstName, lastName and emailAddress throw NullPointerException when absent.
        // phoneNumbers stays null if the field is missing.
        return CreatedBy2(
            contactId = contactId!!,
            firstName = firstName!!,
            lastName = lastName!!,
            emailAddress = emailAddress!!,
            phoneNumbers = phoneNumbers
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedBy2) {
        writer.name("contactId")
        Adapters.a.toJson(writer, customScalarAdapters, value.contactId)
        writer.name("firstName")
        Adapters.a.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.a.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("emailAddress")
        Adapters.a.toJson(writer, customScalarAdapters, value.emailAddress)
        writer.name("phoneNumbers")
        Adapters.b(Adapters.a(Adapters.c(LocationsWrapperAdapter, true))).toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
