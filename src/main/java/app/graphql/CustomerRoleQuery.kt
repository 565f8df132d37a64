/*
 * Describes the CustomerRole query, which asks the server for the role of one customer by id;
 * CustomerRoleAdapter parses the result into CustomerRoleData.
 */
package app.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.CustomerRoleAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CustomerRoleQuery(val customerId: String) : Query<CustomerRoleData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes customerId as the only variable to match the $customerId: ID! declaration, which makes
   * the value non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)
  }

  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<CustomerRoleData> = CustomerRoleAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "da5343f9fc9129973da20d8f5b42ae538fe6b285cb9196f12125ce1b83a2f0ed"

    /**
     * customerRole has no selection set, so the server returns it as a single scalar or enum value
     * rather than an object.
     */
    val OPERATION_DOCUMENT: String =
        "query CustomerRole(\$customerId: ID!) { customerRole(customerId: \$customerId) }"

    const val OPERATION_NAME: String = "CustomerRole"
  }
}
