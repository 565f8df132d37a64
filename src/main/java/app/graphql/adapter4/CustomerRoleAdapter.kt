/*
 * Maps an object with a single optional "customerRole" field to and from CustomerRoleData. The
 * value goes through ApolloAdapters.roleAdapter wrapped in nullable(), so a JSON null or a missing
 * key yields a null role.
 */
package app.graphql.adapter4

import app.graphql.CustomerRoleData
import app.graphql.adapters2.ApolloAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import uk.co.lorrolio.telriro.data.type.Role

object CustomerRoleAdapter : Adapter<CustomerRoleData> {
    @JvmField
    val RESPONSE_NAMES = listOf("customerRole")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRoleData {
        var customerRole: Role? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerRole = ApolloAdapters.roleAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerRoleData(customerRole)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRoleData) {
        writer.name("customerRole")
        // The key is always written, as JSON null when customerRole is null.
        ApolloAdapters.roleAdapter.nullable().toJson(writer, customScalarAdapters, value.customerRole)
    }
}
