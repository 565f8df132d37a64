package app.graphql

import app.graphql.adapter4.CustomerAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * As a data class, equality and hashing depend only on customerId.
 */
data class CustomerQuery(val customerId: String) : N_2 {
  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    // This key must match $customerId in the document. It is always written because the variable
    // is declared ID!.
    writer.name("customerId")
    d_2.a.b(writer, customScalarAdapters, customerId)
  }

  override fun b(): H_2 = d_2.c(CustomerAdapter, false)

  override fun c(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "787e5d2e8dd191ab10b4c5071060ef5f112c3a3c0c8781a503f95fb5123a81e1"

    /**
     * Each fragment spread needs its definition here. LocationDetails spreads
     * ContactAddressFullDetails, so removing any of the three definitions breaks the document.
     */
    val OPERATION_DOCUMENT: String =
        "query Customer(\$customerId: ID!) { customer(customerId: \$customerId) { customerId customerReference registeredInformation { registeredName registeredAddress { __typename ...RegisteredAddressDetails } } locations { __typename ...LocationDetails } marketId isSandbox } }  fragment RegisteredAddressDetails on RegisteredAddress { id formattedAddress postcode }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }"

    const val OPERATION_NAME: String = "Customer"
  }
}
