/*
 * Describes the DorvoNexProducts GraphQL query for one location and one customer. It supplies the
 * query text, identifier and name. It uses DorvoNexLocationProductsAdapter to parse the response
 * into DorvoNexLocationProducts and writes both ID variables.
 */
package telriro.locations

import app.graphql.dataField
import app.graphql.adapter.DorvoNexLocationProductsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

@Suppress("FunctionName", "RedundantVisibilityModifier", "unused")
data class DorvoNexProductsQuery(
    val locationId: String,
    val customerId: String) : Query<DorvoNexLocationProducts> {

    override fun rootField() = dataField("Query")

    override fun adapter() = DorvoNexLocationProductsAdapter.obj()

    override fun id(): String = "c207cc4ff46969baaded9e169ae96dcdb4455f882bbbf49be61163dafb04d946"

    /**
     * Selects each product's model, service fee, extras, upfront fee and payment options. Extras
     * are read as nested objects with an id, price, currency code and enabled flag.
     */
    override fun document(): String =
    "query DorvoNexProducts(\$locationId: ID!, \$customerId: ID!) { dorvoNexLocationProducts(locationId: \$locationId, customerId: \$customerId) { modelId modelDescription serviceFeePrice serviceFeeCurrencyCode serviceFeePaymentFrequency extras { id price currencyCode enabled } upfrontFeePrice upfrontFeeCurrencyCode paymentOptions } }"

    override fun name(): String = "DorvoNexProducts"

    @Suppress("RedundantVisibilityModifier")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // These keys must match the $locationId and $customerId variables declared in document(),
        // and both are written as required strings.
        writer.name(LOCATION_ID_ARG)
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name(CUSTOMER_ID_ARG)
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    companion object {
        const val LOCATION_ID_ARG = "locationId"
        const val CUSTOMER_ID_ARG = "customerId"
    }
}
