package customer

import app.graphql.customer.CustomerQueryAdapter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.o_2
import app.json.JsonWriter

/**
 * Query for a customer's PCI compliance details.
 */
data class PciComplianceQuery(public val customerId: String) : N_2 {
  override fun c(): String = OPERATION_ID

  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  /**
   * Writes customerId as the only variable; its name must match $customerId in OPERATION_DOCUMENT.
   */
  override fun a(writer: JsonWriter,
	  customScalarAdapters: o_2) {
    writer.name("customerId")
    com.apollographql.apollo3.api.d_2.a.b(writer, customScalarAdapters,
		customerId)
  }

  override fun b(): H_2 = com.apollographql.apollo3.api.d_2.c(CustomerQueryAdapter, false)

  companion object {
    public const val OPERATION_ID: String =
		"76690ccb9a0036db518f313157ddaf3112e83e567f7f2ac5db2c9120d6440030"

    // The "$" + split keeps Kotlin from reading $customerId as a string template.
    public val OPERATION_DOCUMENT: String = "query PciCompliance($" + "customerId: ID!) { customer(customerId: $" +
        "customerId) { __typename customerId pciCompliance { __typename ...PciCompliance } } }  fragment PciCompliance on PCICompliance { __typename dueDate lastCompletionDate status documents { type version } pciAgree pciComplete daysToExpiration }"

    public const val OPERATION_NAME: String = "PciCompliance"
  }
}
