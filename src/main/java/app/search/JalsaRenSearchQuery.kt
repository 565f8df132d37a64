/*
 * Describes the JalsaRenSearch GraphQL query, which sends one JalsaRenSearchInput filter object
 * and asks searchTapDevices for matching terminals. Each match is selected with the same
 * JalsaRenDetails fragment that JalsaRenDetailsQuery uses. Constants in the companion back id(),
 * document() and name(). serializeVariables encodes the filters with
 * ApolloAdapters.terminalFilterAdapter, and adapter() decodes the reply through
 * SearchTapDevicesAdapter into SearchTapDevicesData, which is imported here as JalsaRenSearchData.
 */
package app.search

import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.JalsaRenSearchInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import jalsaren.query.SearchTapDevicesAdapter
import app.search.SearchTapDevicesData as JalsaRenSearchData

data class JalsaRenSearchQuery(val filters: JalsaRenSearchInput): Query<JalsaRenSearchData> {
    companion object {
        const val OPERATION_ID: String =
            "c3fd79e7b93b06b60436923927b12eb82f0ae2e818799bad2a4bcf6fa8f06abc"

        /**
         * The fragments repeat those in JalsaRenDetailsQuery, and JalsaRenDetails depends on
         * LocationDetails and ContactAddressFullDetails. Every fragment used must be present in
         * the document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query JalsaRenSearch(\$filters: JalsaRenSearchInput!) { searchTapDevices(filters: \$filters) { __typename ...JalsaRenDetails } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }  fragment JalsaRenDetails on JalsaRen { terminalId locationId deviceModel status nickname location { __typename ...LocationDetails } provisionedAt provisionedBy contact { firstName lastName } flags { showCloseDevice } }"

        /**
         * The operation name differs from the searchTapDevices field name; it must match the name
         * after "query" in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "JalsaRenSearch"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name must match the $filters variable, which is declared JalsaRenSearchInput!, so
        // filters cannot be null.
        writer.name("filters")
        // terminalFilterAdapter is wrapped with obj(false), so the input object is written as a
        // nested JSON object straight after the filters name.
        ApolloAdapters.terminalFilterAdapter.obj(false)
            .toJson(writer, customScalarAdapters, filters)
    }

    /**
     * Supplies the adapter that reads searchTapDevices into JalsaRenSearchData.
     */
    override fun rootField() = dataField("Query")

    /**
     * Reads searchTapDevices with the unbuffered object adapter; the result type is
     * SearchTapDevicesData under its JalsaRenSearchData alias.
     */
    override fun adapter(): Adapter<JalsaRenSearchData> =
        SearchTapDevicesAdapter.obj(false)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
}
