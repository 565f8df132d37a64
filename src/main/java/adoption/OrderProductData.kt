/*
 * Wraps the orderProduct field as the decoded data of the OrderProduct mutation.
 */
package adoption

import com.apollographql.apollo3.api.Mutation

internal data class OrderProductData(
    public val orderProduct: OrderProduct,
) : Mutation.Data {
    override fun toString(): String = "Data(orderProduct=$orderProduct)"
}
