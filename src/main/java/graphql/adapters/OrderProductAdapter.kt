/*
 * Reads and writes the orderProduct field, handing its object to OrderedAdapter through obj(false)
 * and wrapping the resulting OrderProduct in OrderProductData.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import adoption.OrderProduct
import adoption.OrderProductData

internal object OrderProductAdapter : Adapter<OrderProductData> {

    val RESPONSE_NAMES = listOf("orderProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderProductData {
        var orderProduct: OrderProduct? = null

        // Each 0 result from selectName reads the orderProduct object; any other result ends the
        // loop, and a repeated field overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> orderProduct = OrderedAdapter.obj(false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // The field is required: if it is absent, orderProduct stays null and !! throws.
        return OrderProductData(
            orderProduct = orderProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderProductData) {
        writer.name("orderProduct")
        OrderedAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.orderProduct)
    }
}
