/*
 * Describes the Customers GraphQL query, which takes no variables and returns the customers list
 * with registered information, locations and market data. Apollo sends the document text or its id
 * and parses the reply with CustomerListAdapter into CustomersData.
 */
package app.graphql

import app.graphql.adapter4.CustomerListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CustomersQuery : com.apollographql.apollo3.api.Query<CustomersData> {
    /**
     * Left empty because the query declares no variables, so nothing is written into the variables
     * object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<CustomersData> = CustomerListAdapter.obj(false)

    override fun id(): String = "accfc2588554cb4759ae2c39a6151c3524bd60dfb1c60532dd1b4bcdd33187e8"

    /**
     * Three fragments are defined after the query. ContactAddressFullDetails is reached only
     * through LocationDetails, where it serves both the trading and the delivery address.
     */
    override fun document(): String = "query Customers { customers { customerId customerReference registeredInformation { registeredName registeredAddress { __typename ...RegisteredAddressDetails } } locations { __typename ...LocationDetails } marketId isSandbox } }  fragment RegisteredAddressDetails on RegisteredAddress { id formattedAddress postcode }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }"

    override fun name(): String = "Customers"

    /**
     * With no properties, every CustomersQuery instance counts as equal to every other. hashCode
     * below returns the class hash, so equal queries share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == CustomersQuery::class

    override fun hashCode(): Int = CustomersQuery::class.hashCode()

    companion object
}
