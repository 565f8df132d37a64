/*
 * Builds the LocationPriveDex GraphQL query. A single location id is written out as the only
 * variable. The fixed document asks for the location's details, its priveDex entries and its
 * remote payments, and the adapter parses the response into LocationPriveDexData. id(), document()
 * and name() only return the companion constants, so editing the document text does not change
 * OPERATION_ID.
 */
package app.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.LocationAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

data class LocationPriveDexQuery(
    val locationId: String
) : Query<LocationPriveDexData> {

  /**
   * The written name must match $locationId in OPERATION_DOCUMENT, where it is a required ID sent
   * as a JSON string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, locationId)

  }

  override fun rootField() = dataField("Query")

  /**
   * The adapter's output type fixes the response shape: location may be null, and inside it
   * priveDex and remotePayments are nullable lists.
   */
  override fun adapter(): Adapter<LocationPriveDexData>    = LocationAdapter.obj(false)

  override fun id(): String       = OPERATION_ID

  override fun document(): String       = OPERATION_DOCUMENT

  override fun name(): String       = OPERATION_NAME

  companion object {

    val OPERATION_ID =
        "94d74671e45a1853e71b2f29f279b06a51ef02a72b8fdd139eef5c14d656fa1c"

    /**
     * The query spreads LocationDetails and DorvoNexDetails, and both spread
     * ContactAddressFullDetails. Every fragment it uses must stay defined in this same string,
     * because GraphQL rejects a document that names an undefined fragment. remotePayments is
     * selected both directly and through LocationDetails.
     */
    val OPERATION_DOCUMENT =
        "query LocationPriveDex(\$locationId: ID!) { location(locationId: \$locationId) { __typename ...LocationDetails priveDex { __typename ...DorvoNexDetails id } remotePayments { remoteId url remotePaymentLocationType } transferReference } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }  fragment DorvoNexDetails on DorvoNex { id name serialNumber terminalId manufacturerDescription collectionStatus modelDescription location { tradingAddress { __typename ...ContactAddressFullDetails } nickname locationId tradingName reserveAmount } modelId status __typename }"

    /**
     * Must equal the operation name written after query in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME =
        "LocationPriveDex"

  }

}
