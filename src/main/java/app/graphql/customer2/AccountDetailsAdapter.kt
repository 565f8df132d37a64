/*
 * Maps the account-details object to ProfileData, which has an optional role, an optional business
 * customer and an optional contact, each of which may be null or absent. BusinessCustomerAdapter
 * and ContactInfoAdapter handle the nested objects, and ApolloAdapters.roleAdapter handles the
 * role.
 */
package app.graphql.customer2

import app.graphql.adapters2.ApolloAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.profile.Contact
import app.profile.Customer
import app.profile.ProfileData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.Role

internal object AccountDetailsAdapter : Adapter<ProfileData> {
    private val fieldNames = listOf("customerRole", "customer", "contact")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
        var role: Role? = null
        var customer: Customer? = null
        var contact: Contact? = null
        // Fields may arrive in any order. Each selectName index matches the field's position in
        // fieldNames.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The JSON name is "customerRole", but the value is held in the local variable
                // role. Writing reads it back from value.customerRole.
                0 -> role = ApolloAdapters.roleAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> customer = BusinessCustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> contact = ContactInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There are no assertions here, so an object missing all three fields still yields
        // ProfileData(null, null, null).
        return ProfileData(role, customer, contact)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
        writer.name("customerRole")
        ApolloAdapters.roleAdapter.nullable().toJson(writer, customScalarAdapters, value.customerRole)
        writer.name("customer")
        BusinessCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        writer.name("contact")
        ContactInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
    }
}
