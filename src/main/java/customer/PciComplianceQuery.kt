/*
 * Defines the GraphQL query that fetches a customer's PCI compliance by ID. The client takes the
 * identifier, text and name from the companion constants. It writes customerId as the only
 * variable and parses the response through CustomerQueryAdapter into CustomerQueryData.
 */
package customer

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.customer.CustomerQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Query for a customer's PCI compliance details.
 */
data class PciComplianceQuery(public val customerId: String) : Query<CustomerQueryData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
	  customScalarAdapters: CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters,
		customerId)
  }

  override fun rootField() = dataField("Query")

  /**
   * obj(false) wraps the adapter so it opens and closes the response object, without buffering.
   */
  override fun adapter(): Adapter<CustomerQueryData> = CustomerQueryAdapter.obj(false)

  companion object {
    public const val OPERATION_ID: String =
		"76690ccb9a0036db518f313157ddaf3112e83e567f7f2ac5db2c9120d6440030"

    // Splitting "$" from "customerId" keeps Kotlin from interpolating the property, so the text
    // holds the literal $customerId variable.
    public val OPERATION_DOCUMENT: String = "query PciCompliance($" + "customerId: ID!) { customer(customerId: $" +
        "customerId) { __typename customerId pciCompliance { __typename ...PciCompliance } } }  fragment PciCompliance on PCICompliance { __typename dueDate lastCompletionDate status documents { type version } pciAgree pciComplete daysToExpiration }"

    public const val OPERATION_NAME: String = "PciCompliance"
  }
}
