/*
 * Maps an object with one optional boolean, ordered, to OrderProduct and back; OrderProductAdapter
 * applies it as the inner adapter for its orderProduct field.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adoption.OrderProduct

internal object OrderedAdapter : Adapter<OrderProduct> {

    val RESPONSE_NAMES = listOf("ordered")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderProduct {
        var orderedData: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter accepts a JSON null, and an absent ordered field also
                // leaves orderedData null, so unlike its neighbours this adapter has no !! check.
                0 -> orderedData = NullableBooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        return OrderProduct(
            ordered = orderedData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderProduct) {
        writer.name("ordered")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.ordered
        )
    }
}
