/*
 * Defines the Apollo mutation that orders a product using a single ProductOrderInput.
 * serializeVariables writes that input as one JSON object. The server runs document(), and
 * OrderProductAdapter decodes the reply into OrderProductData, whose only selected field is
 * ordered.
 */
package adoption

import app.graphql.dataField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.adapters.OrderProductAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.ProductOrderInput

internal data class OrderProductMutation(
    public val productOrderInput: ProductOrderInput,
) : Mutation<OrderProductData> {
    /**
     * Only one variable is written, and the whole input object goes under a single key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("productOrderInput")
        // Written through DorvoNexEnumAdapters; the key must match $productOrderInput in
        // document().
        DorvoNexEnumAdapters.productOrderInputAdapter.obj(false).toJson(writer, customScalarAdapters, productOrderInput)
    }

    /**
     * The response is read from the Mutation root type rather than Query, which matches the
     * mutation keyword in document().
     */
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<OrderProductData> =
            OrderProductAdapter.obj(false)

    override fun id() = "eea49ed73f5e12f916cff6cd1a13c4d156de01a6d7e023678c5f8ab4c2ba4af0"

    /**
     * The input is declared non-null (ProductOrderInput!), so a request without it is invalid
     * under GraphQL rules.
     */
    override fun document() =
            "mutation OrderProduct(${"$"}productOrderInput: ProductOrderInput!) { orderProduct(productOrderInput: ${"$"}productOrderInput) { ordered } }"

    override fun name() = "OrderProduct"

    companion object {
        val OPERATION_NAME = "OrderProduct"
    }
}
