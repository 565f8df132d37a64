/*
 * Mutation.Data root for the virtual terminal result; toString labels it "Data(...)" rather than
 * by class name.
 */
package graphql.payment

import com.apollographql.apollo3.api.Mutation

data class CreateVirtualTerminalPaymentData(
    val createVirtualTerminalPayment: CreateVirtualTerminalPayment,
) : Mutation.Data {
    override fun toString(): String = "Data(createVirtualTerminalPayment=$createVirtualTerminalPayment)"
}
