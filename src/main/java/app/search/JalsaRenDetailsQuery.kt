/*
 * Describes the JalsaRenDetails GraphQL query for one terminal at one location, so an Apollo
 * client can send it and decode the reply. The companion constants supply the operation id,
 * document text and name that id(), document() and name() return. serializeVariables writes the
 * two ID variables into the request, and adapter() reads the reply into JalsaRenDetailsData.
 */
package app.search

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import jalsaren.query.JalsaRenDetailsAdapter

public data class JalsaRenDetailsQuery(
    val locationId: String,
    val terminalId: String
) : Query<JalsaRenDetailsData> {
    companion object {
        /**
         * Returned by id() to identify this operation, for example when a client sends an
         * operation id in place of the document text.
         */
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

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The names written here must match $locationId and $terminalId in OPERATION_DOCUMENT;
        // both are declared ID!, and the non-null String properties ensure a value is always
        // written.
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("terminalId")
        StringAdapter.toJson(writer, customScalarAdapters, terminalId)
    }

    /**
     * Supplies the adapter that reads the response into JalsaRenDetailsData.
     */
    override fun rootField() = dataField("Query")

    /**
     * obj(false) wraps JalsaRenDetailsAdapter as an object adapter that reads the response stream
     * directly, without buffering it first.
     */
    override fun adapter(): Adapter<JalsaRenDetailsData> =
        JalsaRenDetailsAdapter.obj(false)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
}
