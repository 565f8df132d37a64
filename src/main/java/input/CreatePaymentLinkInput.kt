package input

import app.graphql.input.CreatePaymentLinkConfigInput
import com.apollographql.apollo3.api.Optional

/**
 * The params of createPaymentLink: the amount in minor units, and the optional texts and options.
 */
data class CreatePaymentLinkInput(
    val amount: Int,
    val description: Optional<String?> = Optional.Absent,
    val reference: Optional<String?> = Optional.Absent,
    val config: Optional<CreatePaymentLinkConfigInput?> = Optional.Absent,
)
