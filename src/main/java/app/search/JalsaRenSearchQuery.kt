package app.search

import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.JalsaRenSearchInput
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import jalsaren.query.SearchTapDevicesAdapter

data class JalsaRenSearchQuery(val filters: JalsaRenSearchInput): N_2<JalsaRenSearchData> {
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

        const val OPERATION_NAME: String = "JalsaRenSearch"
    }

    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2
    ) {
        // The name must match the $filters variable, which is declared JalsaRenSearchInput!, so
        // filters cannot be null.
        writer.name("filters")
        d_2.c(ApolloAdapters.terminalFilterAdapter, false)
            .b(writer, customScalarAdapters, filters)
    }

    /**
     * Supplies the adapter that reads searchTapDevices into JalsaRenSearchData.
     */
    override fun b(): H_2<JalsaRenSearchData> =
        d_2.c(SearchTapDevicesAdapter, false)

    /**
     * Operation id, document and name, returned by c, d and e.
     */
    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME
}
