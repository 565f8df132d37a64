/*
 * Builds the GraphQL search query that returns the DorvoNex entries matching a
 * DorvoNexSearchInput. The single filters variable is written as a JSON object by the search-input
 * adapter, and the response is decoded through SearchPriveDexQueryAdapter into SearchPriveDexData.
 * Unlike DorvoNexQuery, it selects the lighter DorvoNexDetails fragment, which has no activation
 * or supervisor code fields and therefore needs no include flags.
 */
package privedex

import app.graphql.dataField
import app.privedex.adapters.SearchPriveDexQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.input.DorvoNexSearchInput
import app.graphql.adapters2.DorvoNexEnumAdapters

data class DorvoNexSearchQuery(
    val filters: DorvoNexSearchInput,
) : Query<SearchPriveDexData> {
    override fun name(): String = "DorvoNexSearch"

    override fun id(): String = OPERATION_ID

    override fun document(): String =
        "query DorvoNexSearch(${'$'}filters: DorvoNexSearchInput!) { " +
            "searchPriveDex(filters: ${'$'}filters) { priveDex { __typename ...DorvoNexDetails id } } }  " +
            "fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  " +
            "fragment DorvoNexDetails on DorvoNex { id name serialNumber terminalId manufacturerDescription collectionStatus modelDescription " +
            "location { tradingAddress { __typename ...ContactAddressFullDetails } nickname locationId tradingName reserveAmount } modelId status __typename }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The whole DorvoNexSearchInput goes out as one nested object under the name filters,
        // which must match the DorvoNexSearchInput! variable declared in document().
        writer.name("filters")
        DorvoNexEnumAdapters.dorvoNexSearchInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, filters)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<SearchPriveDexData> =
        SearchPriveDexQueryAdapter.obj(false)

    companion object {
        const val OPERATION_ID: String =
            "8d84c96ed5cc0b508e7d66ed0059a580850c38677edb3cc91605a69969492bff"
    }
}
