/*
 * Describes the RemoteCustomerLocations query, which fetches the locations of one customer and
 * accepts optional CustomerLocationsQueryOptions. serializeVariables always writes customerId but
 * writes options only for a Present value. CustomerLocationsAdapter turns the response into
 * CustomerLocationsData. Equality compares both customerId and the Optional options.
 */
package app.graphql

import app.graphql.input.CustomerLocationsQueryOptions
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter4.CustomerLocationsAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class RemoteCustomerLocationsQuery(
    val customerId: String,
    val options: Optional<CustomerLocationsQueryOptions?>
) : Query<CustomerLocationsData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)
    // Options are only written when a value is present.
    if (options is Optional.Present) {
      writer.name("options")
      // present() unwraps the Optional.Present and nullable() allows its value to be null. So
      // Optional.Present(null) writes "options": null, while Optional.Absent writes nothing and
      // the server treats the variable as not provided.
      DorvoNexEnumAdapters.CustomerLocationsQueryOptions_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, options)
    }
  }

  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<CustomerLocationsData> = CustomerLocationsAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "aa97921676ae84fddcf870ae55b58926552c041d20909a9e9adea53d030bcd19"

    /**
     * $options has no !, so it may be null or omitted, which matches the Optional field.
     */
    val OPERATION_DOCUMENT: String =
        "query RemoteCustomerLocations(\$customerId: ID!, \$options: CustomerLocationsQueryOptions) { customerLocations(customerId: \$customerId, options: \$options) { __typename ...LocationDetails } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }"

    const val OPERATION_NAME: String = "RemoteCustomerLocations"
  }
}
