package app.graphql

import app.graphql.adapter4.CustomerLocationsAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.L_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k_2
import com.apollographql.apollo3.api.o_2

/**
 * Equality covers both fields, so queries that differ only in options are not equal.
 */
data class RemoteCustomerLocationsQuery(
    val customerId: String,
    val options: k_2<CustomerLocationsQueryOptions?>
) : N_2 {
  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    writer.name("customerId")
    d_2.a.b(writer, customScalarAdapters, customerId)
    // Options are only written when a value is present.
    if (options is L_2) {
      // This key must match $options in the document. When it is skipped, the server sees the
      // variable as unset rather than null.
      writer.name("options")
      d_2.d(d_2.b(d_2.c(DorvoNexEnumAdapters.CustomerLocationsQueryOptions_InputAdapter, false))).d(writer,
          customScalarAdapters, options)
    }
  }

  override fun b(): H_2 = d_2.c(CustomerLocationsAdapter, false)

  override fun c(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "aa97921676ae84fddcf870ae55b58926552c041d20909a9e9adea53d030bcd19"

    /**
     * Variable names here must match those written by a(). ContactAddressFullDetails must stay
     * defined because LocationDetails spreads it.
     */
    val OPERATION_DOCUMENT: String =
        "query RemoteCustomerLocations(\$customerId: ID!, \$options: CustomerLocationsQueryOptions) { customerLocations(customerId: \$customerId, options: \$options) { __typename ...LocationDetails } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }"

    const val OPERATION_NAME: String = "RemoteCustomerLocations"
  }
}
