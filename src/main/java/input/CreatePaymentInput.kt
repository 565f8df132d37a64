package input

import app.graphql.input.CreatePaymentLinkConfigInput
import com.apollographql.apollo3.api.Optional

/**
 * The params of createVirtualTerminalPayment, with the same fields as [CreatePaymentLinkInput].
 */
data class CreatePaymentInput(
    val amount: Int,
    val description: Optional<String?> = Optional.Absent,
    val reference: Optional<String?> = Optional.Absent,
    val config: Optional<CreatePaymentLinkConfigInput?> = Optional.Absent,
)
