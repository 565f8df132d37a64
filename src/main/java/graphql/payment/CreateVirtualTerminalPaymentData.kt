package graphql.payment

import com.apollographql.apollo3.api.E_2

data class CreateVirtualTerminalPaymentData(
    val createVirtualTerminalPayment: CreateVirtualTerminalPayment,
) : E_2 {
    /**
     * Prints as Data(...) rather than the class name.
     */
    override fun toString(): String = "Data(createVirtualTerminalPayment=$createVirtualTerminalPayment)"
}
