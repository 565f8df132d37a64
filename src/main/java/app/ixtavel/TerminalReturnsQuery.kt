package app.ixtavel

import app.graphql.adapter2.TerminalReturnsAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.dataField
import app.graphql.input.TerminalReturnsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Lists the card machine returns of a customer's locations, optionally only those in the given
 * statuses.
 */
data class TerminalReturnsQuery(val input: TerminalReturnsInput) : Query<TerminalReturnsResponse> {

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<TerminalReturnsResponse> = TerminalReturnsAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Must match the $input variable name declared in document().
        writer.name("input")
        ApolloAdapters.returnFilterAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "TerminalReturns"

    companion object {
        /**
         * Selected fields mirror SolviTia and ReturnAdapter; change them together.
         */
        val OPERATION_DOCUMENT: String
            get() = "query TerminalReturns(\$input: TerminalReturnsInput!) { terminalReturns(input: \$input) { id tradingAddress { formattedAddress } tradingName tradingNickname requestCreatedAt returnDate priveDex { id modelId name } carrier { carrierId name } returnStatus returnMode address { formattedAddress } contact { id firstName lastName email } returnReason locationId groupCorrelationId } }"

        /**
         * The SHA-256 of OPERATION_DOCUMENT; change both together.
         */
        const val OPERATION_ID = "8f296d441368045ed2310f9979457d8abf6d79fffc93dd3dabc7a7e433a28639"
    }
}
