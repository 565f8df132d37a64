/*
 * Describes the Customer GraphQL query for the Apollo client. It supplies the query text, name and
 * id, writes the customerId variable, and hands the response to CustomerAdapter to build
 * CustomerData. Because this is a data class, two queries with the same customerId are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.CustomerAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CustomerQuery(val customerId: String) : Query<CustomerData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single variable as a JSON name/value pair whose name must match $customerId in the
   * document, so CustomerQuery("42") writes "customerId": "42".
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)
  }

  override fun rootField() = dataField("Query")

  /**
   * obj(false) wraps CustomerAdapter so that it reads the response as a JSON object without
   * buffering it.
   */
  override fun adapter(): Adapter<CustomerData> = CustomerAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "787e5d2e8dd191ab10b4c5071060ef5f112c3a3c0c8781a503f95fb5123a81e1"

    /**
     * The document defines three fragments, and LocationDetails itself spreads
     * ContactAddressFullDetails. GraphQL requires every spread fragment to be defined and every
     * defined fragment to be used, so the three must stay together in this string.
     */
    val OPERATION_DOCUMENT: String =
        "query Customer(\$customerId: ID!) { customer(customerId: \$customerId) { customerId customerReference registeredInformation { registeredName registeredAddress { __typename ...RegisteredAddressDetails } } locations { __typename ...LocationDetails } marketId isSandbox } }  fragment RegisteredAddressDetails on RegisteredAddress { id formattedAddress postcode }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }"

    const val OPERATION_NAME: String = "Customer"
  }
}
