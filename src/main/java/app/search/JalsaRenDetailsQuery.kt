package app.search

import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import jalsaren.query.JalsaRenDetailsAdapter

public data class JalsaRenDetailsQuery(
    val locationId: String,
    val terminalId: String
) : N_2<JalsaRenDetailsData> {
    companion object {
        const val OPERATION_ID: String =
            "92935c40862aaa5b644bbb49adcf9b28661a9a5e2feb9af5b99128230db46e9b"

        /**
         * The fragments repeat those in JalsaRenSearchQuery. Both selections end in
         * app.terminal.JalsaRenDetails, so a field change here should be made in both documents.
         */
        val OPERATION_DOCUMENT: String
            get() = "query JalsaRenDetails(\$locationId: ID!, \$terminalId: ID!) { jalsaRenDetails(locationId: \$locationId, terminalId: \$terminalId) { __typename ...JalsaRenDetails } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }  fragment JalsaRenDetails on JalsaRen { terminalId locationId deviceModel status nickname location { __typename ...LocationDetails } provisionedAt provisionedBy contact { firstName lastName } flags { showCloseDevice } }"

        const val OPERATION_NAME: String = "JalsaRenDetails"
    }

    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2
    ) {
        // These names must match the $locationId and $terminalId variables in OPERATION_DOCUMENT.
        // Both are declared ID!, so neither may be null.
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("terminalId")
        d_2.a.b(writer, customScalarAdapters, terminalId)
    }

    /**
     * Supplies the adapter that reads the response into JalsaRenDetailsData.
     */
    override fun b(): H_2<JalsaRenDetailsData> =
        d_2.c(JalsaRenDetailsAdapter, false)

    /**
     * Operation id, document and name, returned by c, d and e.
     */
    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME
}
